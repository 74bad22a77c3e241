/*
 * Routes HomeActivity's storage-permission request. needStoragePermissionWithCheck calls the
 * activity's download method at once when both storage permissions are held; otherwise it asks for
 * them under request code 7. onRequestPermissionsResult must be given the activity's results. For
 * code 7 it calls needStoragePermission if every result is granted and deniedStoragePermission
 * otherwise; it ignores other codes.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {
    private static final int REQUEST_NEEDSTORAGEPERMISSION = 7;

    private static final String[] PERMISSION_NEEDSTORAGEPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private HomeActivityPermissionsDispatcher() {
    }

    static void needStoragePermissionWithCheck(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSTORAGEPERMISSION)) {
            target.needStoragePermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSTORAGEPERMISSION, REQUEST_NEEDSTORAGEPERMISSION);
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSTORAGEPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needStoragePermission();
                } else {
                    target.deniedStoragePermission();
                }
                break;
            default:
                break;
        }
    }
}
