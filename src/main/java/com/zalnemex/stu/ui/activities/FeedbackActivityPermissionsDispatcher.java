/*
 * Checks and requests READ_EXTERNAL_STORAGE for FeedbackActivity. addPermissWithCheck calls
 * addPermiss at once when the permission is held and otherwise asks the system with request code
 * 6. onRequestPermissionsResult then routes the answer for that code to addPermiss or denied.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FeedbackActivityPermissionsDispatcher {
    private static final int REQUEST_ADDPERMISS = 6;

    private static final String[] PERMISSION_ADDPERMISS = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};

    private FeedbackActivityPermissionsDispatcher() {
    }

    static void addPermissWithCheck(FeedbackActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPERMISS)) {
            target.addPermiss();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDPERMISS, REQUEST_ADDPERMISS);
        }
    }

    static void onRequestPermissionsResult(FeedbackActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
        case REQUEST_ADDPERMISS:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.addPermiss();
            } else {
                target.denied();
            }
            break;
        // Results for any other request code are ignored.
        default:
            break;
        }
    }
}
