/*
 * Runs addCallPer on a RepairUnFinishActivity only with CALL_PHONE. addCallPerWithCheck either
 * calls it directly or requests the permission with code 14. onRequestPermissionsResult calls it
 * when that request's grant results pass PermissionUtils.verifyPermissions.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RepairUnFinishActivityPermissionsDispatcher {
    private static final int REQUEST_ADDCALLPER = 14;

    private static final String[] PERMISSION_ADDCALLPER = new String[]{"android.permission.CALL_PHONE"};

    private RepairUnFinishActivityPermissionsDispatcher() {
    }

    static void addCallPerWithCheck(RepairUnFinishActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDCALLPER)) {
            target.addCallPer();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDCALLPER, REQUEST_ADDCALLPER);
        }
    }

    static void onRequestPermissionsResult(RepairUnFinishActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDCALLPER:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addCallPer();
                } 
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
