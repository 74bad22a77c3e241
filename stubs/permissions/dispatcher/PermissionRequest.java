// Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest.
package permissions.dispatcher;

/**
 * A pending permission request: ask the system again, or give up.
 */
public interface PermissionRequest {

    void proceed();

    void cancel();
}
