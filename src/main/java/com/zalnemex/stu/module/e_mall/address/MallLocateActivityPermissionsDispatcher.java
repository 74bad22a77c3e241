/*
 * Routes location permission for MallLocateActivity through PermissionsDispatcher.
 * addLocalPerWithCheck runs addLocalPer at once when both fine and coarse location are held, and
 * otherwise requests them with code 1. onRequestPermissionsResult maps that code's grant results
 * to addLocalPer or deniedLocalPer.
 */
package com.zalnemex.stu.module.e_mall.address;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MallLocateActivityPermissionsDispatcher {
    private static final int REQUEST_ADDLOCALPER = 1;
    private static final String[] PERMISSION_ADDLOCALPER = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private MallLocateActivityPermissionsDispatcher() {
    }

    static void addLocalPerWithCheck(MallLocateActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDLOCALPER)) {
            target.addLocalPer();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDLOCALPER,
                    REQUEST_ADDLOCALPER);
        }
    }

    static void onRequestPermissionsResult(MallLocateActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDLOCALPER:
                // Any other request code, such as the activity's own 200, falls to default and is
                // ignored here.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addLocalPer();
                } else {
                    target.deniedLocalPer();
                }
                break;
            default:
                break;
        }
    }
}
