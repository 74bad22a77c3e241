/*
 * Runs the location-permission flow for ELocateActivity under request code 5. addLocalPerWithCheck
 * calls addLocalPer at once when both fine and coarse location are held, and otherwise requests
 * both. onRequestPermissionsResult maps the answer to addLocalPer or deniedLocalPer.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ELocateActivityPermissionsDispatcher {
  private static final int REQUEST_ADDLOCALPER = 5;

  private static final String[] PERMISSION_ADDLOCALPER = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private ELocateActivityPermissionsDispatcher() {
  }

  static void addLocalPerWithCheck(ELocateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDLOCALPER)) {
      target.addLocalPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDLOCALPER, REQUEST_ADDLOCALPER);
    }
  }

  static void onRequestPermissionsResult(ELocateActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDLOCALPER:
      // Only grant results that pass verifyPermissions count as allowed; any other answer calls
      // the denial handler.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addLocalPer();
      } else {
        target.deniedLocalPer();
      }
      break;
      // Other request codes, such as the activity's own 200, are ignored here.
      default:
      break;
    }
  }
}
