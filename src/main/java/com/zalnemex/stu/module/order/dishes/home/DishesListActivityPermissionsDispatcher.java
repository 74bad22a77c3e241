/*
 * Runs the phone call action only when the CALL_PHONE runtime permission is granted. The check
 * method calls the activity at once if the permission is already held, and otherwise asks the
 * system for it. The result handler later either runs the call or reports the denial through
 * deniedLocalPer. The activity must forward its onRequestPermissionsResult arguments here for the
 * flow to finish.
 */
package com.zalnemex.stu.module.order.dishes.home;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class DishesListActivityPermissionsDispatcher {
    private static final int REQUEST_CALLPHONECHECKPERMISSION = 3;

    private static final String[] PERMISSION_CALLPHONECHECKPERMISSION = new String[]{"android.permission.CALL_PHONE"};

    private DishesListActivityPermissionsDispatcher() {
    }

    static void callPhoneCheckPermissionWithCheck(DishesListActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONECHECKPERMISSION)) {
            target.callPhoneCheckPermission();
        } else {
            ActivityCompat.requestPermissions(target,
                    PERMISSION_CALLPHONECHECKPERMISSION,
                    REQUEST_CALLPHONECHECKPERMISSION);
        }
    }

    /**
     * Request codes other than 3 fall through to the default case, so results of the activity's
     * other permission requests are ignored here.
     */
    static void onRequestPermissionsResult(DishesListActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLPHONECHECKPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.callPhoneCheckPermission();
                } else {
                    target.deniedLocalPer();
                }
                break;
            default:
                break;
        }
    }
}
