/*
 * Routes the CALL_PHONE request for RepairFinishActivity: addCallPerWithCheck calls addCallPer at
 * once if the permission is held, and otherwise asks the system. The activity's
 * onRequestPermissionsResult forwards the answer here, which calls addCallPer when every
 * permission was granted and deniedCallPer when any was refused.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RepairFinishActivityPermissionsDispatcher {
  private static final int REQUEST_ADDCALLPER = 11;

  private static final String[] PERMISSION_ADDCALLPER = new String[] {"android.permission.CALL_PHONE"};

  private RepairFinishActivityPermissionsDispatcher() {
  }

  static void addCallPerWithCheck(RepairFinishActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDCALLPER)) {
      target.addCallPer();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDCALLPER, REQUEST_ADDCALLPER);
    }
  }

  static void onRequestPermissionsResult(RepairFinishActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      // Only answers carrying request code 11 are handled; others are ignored.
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
