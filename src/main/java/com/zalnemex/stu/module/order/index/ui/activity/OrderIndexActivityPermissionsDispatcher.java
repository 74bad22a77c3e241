/*
 * Checks location permissions for OrderIndexActivity and calls addLocalPer when both are already
 * held; otherwise it asks the system for them with request code 4. onRequestPermissionsResult
 * sends code 4 back to addLocalPer when every result is granted, or to deniedLocalPer otherwise,
 * and ignores other codes.
 */
package com.zalnemex.stu.module.order.index.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OrderIndexActivityPermissionsDispatcher {
  /**
   * This differs from code 200, which the activity's own getPermission uses.
   */
  private static final int REQUEST_ADDLOCALPER = 4;

  private static final String[] PERMISSION_ADDLOCALPER = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private OrderIndexActivityPermissionsDispatcher() {
  }

  static void addLocalPerWithCheck(OrderIndexActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDLOCALPER)) {
      target.addLocalPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDLOCALPER, REQUEST_ADDLOCALPER);
    }
  }

  static void onRequestPermissionsResult(OrderIndexActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDLOCALPER:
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
