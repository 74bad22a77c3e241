/*
 * Handles the location permission for MallOrderIndexActivity's addLocalPer. addLocalPerWithCheck
 * runs addLocalPer at once if PermissionUtils reports the permissions held, and otherwise requests
 * them with code 2. onRequestPermissionsResult sends code-2 results to addLocalPer or
 * deniedLocalPer.
 */
package com.zalnemex.stu.module.e_mall.index.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MallOrderIndexActivityPermissionsDispatcher {
  /**
   * Differs from the 200 used by the activity's own getPermission, so each flow recognises only
   * its own results.
   */
  private static final int REQUEST_ADDLOCALPER = 2;

  private static final String[] PERMISSION_ADDLOCALPER = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private MallOrderIndexActivityPermissionsDispatcher() {
  }

  static void addLocalPerWithCheck(MallOrderIndexActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDLOCALPER)) {
      target.addLocalPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDLOCALPER, REQUEST_ADDLOCALPER);
    }
  }

  static void onRequestPermissionsResult(MallOrderIndexActivity target, int requestCode,
      int[] grantResults) {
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
