// Stand-in for PermissionsDispatcher's permissions.dispatcher.GrantableRequest.
package permissions.dispatcher;

/**
 * A pending request whose action can be run once the permission is granted.
 */
public interface GrantableRequest extends PermissionRequest {

    void grant();
}
