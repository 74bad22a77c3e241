/*
 * Checks and requests the fine and coarse location permissions for MultyLocationActivity and
 * routes the outcome back to it. onLocationPermissionWithCheck either runs the activity's setup
 * directly or starts a request; the activity forwards the result to onRequestPermissionsResult,
 * which calls either the setup or the denial handler.
 */
package com.zalnemex.express.ui;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MultyLocationActivityPermissionsDispatcher {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_ONLOCATIONPERMISSION = 0;

    private static final String[] PERMISSION_ONLOCATIONPERMISSION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private MultyLocationActivityPermissionsDispatcher() {
    }

    static void onLocationPermissionWithCheck(MultyLocationActivity target) {
        // Both permissions must already be held for setup to run without asking the user.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONLOCATIONPERMISSION)) {
            target.onLocationPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONLOCATIONPERMISSION, REQUEST_ONLOCATIONPERMISSION);
        }
    }

    static void onRequestPermissionsResult(MultyLocationActivity target, int requestCode,
                                           int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case REQUEST_ONLOCATIONPERMISSION:
                // Setup proceeds only when verifyPermissions reports every requested permission
                // granted; otherwise the denial handler runs.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onLocationPermission();
                } else {
                    target.deniedLocationPermission();
                }
                break;
        }
    }
}
