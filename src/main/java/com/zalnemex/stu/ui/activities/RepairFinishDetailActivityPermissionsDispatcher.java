/*
 * Routes CALL_PHONE handling for RepairFinishDetailActivity. addCallPerWithCheck dials at once
 * when the permission is held, or else requests it with code 12. onRequestPermissionsResult, fed
 * from the activity, calls addCallPer on a grant and deniedCallPer otherwise; it ignores other
 * request codes.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RepairFinishDetailActivityPermissionsDispatcher {
  private static final int REQUEST_ADDCALLPER = 12;

  private static final String[] PERMISSION_ADDCALLPER = new String[] {"android.permission.CALL_PHONE"};

  private RepairFinishDetailActivityPermissionsDispatcher() {
  }

  static void addCallPerWithCheck(RepairFinishDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDCALLPER)) {
      target.addCallPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDCALLPER, REQUEST_ADDCALLPER);
    }
  }

  static void onRequestPermissionsResult(RepairFinishDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDCALLPER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addCallPer();
      } else {
        target.deniedCallPer();
      }
      break;
      default:
      break;
    }
  }
}
