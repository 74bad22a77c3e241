/*
 * Checks the fine and coarse location permissions for LocateActivity under request code 8. It
 * calls addLocalPer at once if both are held, and otherwise asks for them; when the answer
 * arrives, onRequestPermissionsResult calls addLocalPer if every result is granted and
 * deniedLocalPer otherwise.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LocateActivityPermissionsDispatcher {

  private static final int REQUEST_ADDLOCALPER = 8;

  private static final String[] PERMISSION_ADDLOCALPER = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private LocateActivityPermissionsDispatcher() {
  }

  static void addLocalPerWithCheck(LocateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDLOCALPER)) {
      target.addLocalPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDLOCALPER, REQUEST_ADDLOCALPER);
    }
  }

  static void onRequestPermissionsResult(LocateActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      // Other request codes, such as the 200 used by LocateActivity.getPermission, fall through to
      // default and are ignored here.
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
