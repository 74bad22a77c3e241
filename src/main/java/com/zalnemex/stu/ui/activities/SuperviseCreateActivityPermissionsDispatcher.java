/*
 * Gates SuperviseCreateActivity.getAndPickPicture behind the camera and storage permissions. The
 * check method runs the action at once when both permissions are held, and otherwise requests them
 * with code 15. The result handler then runs the action if every grant succeeded, or calls
 * deniedPermission.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SuperviseCreateActivityPermissionsDispatcher {
  private static final String[] PERMISSION_GETANDPICKPICTURE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_GETANDPICKPICTURE = 15;

  private SuperviseCreateActivityPermissionsDispatcher() {
  }

  static void getAndPickPictureWithCheck(SuperviseCreateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETANDPICKPICTURE)) {
      target.getAndPickPicture();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETANDPICKPICTURE, REQUEST_GETANDPICKPICTURE);
    }
  }

  /**
   * Request codes other than 15 are ignored.
   */
  static void onRequestPermissionsResult(SuperviseCreateActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETANDPICKPICTURE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getAndPickPicture();
      } else {
          target.deniedPermission();
      }
      break;
      default:
      break;
    }
  }
}
