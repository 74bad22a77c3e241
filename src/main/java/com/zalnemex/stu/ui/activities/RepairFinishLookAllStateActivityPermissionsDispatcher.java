/*
 * Puts the activity's call action behind the CALL_PHONE runtime permission. addCallPerWithCheck
 * calls addCallPer at once when the permission is held, and otherwise requests it with code 13.
 * The activity forwards the result here: addCallPer runs when the grants verify, deniedCallPer
 * runs otherwise, and any other request code is ignored.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RepairFinishLookAllStateActivityPermissionsDispatcher {
  private static final int REQUEST_ADDCALLPER = 13;

  private static final String[] PERMISSION_ADDCALLPER = new String[]{"android.permission.CALL_PHONE"};

  /**
   * The private constructor allows only static use.
   */
  private RepairFinishLookAllStateActivityPermissionsDispatcher() {
  }

  static void addCallPerWithCheck(RepairFinishLookAllStateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDCALLPER)) {
      target.addCallPer();
    } else {
      // The result of this request comes back to the activity's onRequestPermissionsResult with
      // REQUEST_ADDCALLPER.
      ActivityCompat.requestPermissions(target, PERMISSION_ADDCALLPER, REQUEST_ADDCALLPER);
    }
  }

  static void onRequestPermissionsResult(RepairFinishLookAllStateActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDCALLPER:
        // The grant results are checked with PermissionUtils.verifyPermissions to choose between
        // the call path and the denial path.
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
