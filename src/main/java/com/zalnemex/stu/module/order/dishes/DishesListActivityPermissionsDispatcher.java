/*
 * Gates the phone-call action of DishesListActivity behind the CALL_PHONE runtime permission.
 * callPhoneCheckPermissionWithCheck either runs the action at once or asks the system for the
 * permission. The activity must then pass the answer into onRequestPermissionsResult, which
 * matches it by the shared request code and runs either the action or deniedLocalPer.
 */
package com.zalnemex.stu.module.order.dishes;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * 动态权限申请容错
 */
final class DishesListActivityPermissionsDispatcher {
    private static final int REQUEST_CALLPHONECHECKPERMISSION = 1;

    private static final String[] PERMISSION_CALLPHONECHECKPERMISSION = new String[]{"android.permission.CALL_PHONE"};

    private DishesListActivityPermissionsDispatcher() {
    }

    static void callPhoneCheckPermissionWithCheck(DishesListActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONECHECKPERMISSION)) {
            target.callPhoneCheckPermission();
        } else {
            // The outcome arrives later through the activity's permission callback, not here.
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONECHECKPERMISSION, REQUEST_CALLPHONECHECKPERMISSION);
        }
    }


    static void onRequestPermissionsResult(DishesListActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLPHONECHECKPERMISSION:
                // For a target SDK below 23 the choice rests on a fresh permission check rather
                // than on grantResults.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONECHECKPERMISSION)) {
                    target.deniedLocalPer();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.callPhoneCheckPermission();
                    } else {
                        target.deniedLocalPer();
                    }
                }
                break;
        }
    }
}
