/*
 * Checks and requests runtime permissions for MainActivity, one permission per annotated method.
 * Each WithCheck method calls the target method at once if the permission is held, and otherwise
 * asks the system using a fixed request code. onRequestPermissionsResult maps that code back and
 * calls the granted or denied callback. Only READ_PHONE_STATE has a denied callback.
 */
package com.zalnemex.stu.ui.activities;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ONNEEDSPERMISSION = new String[]{"android.permission.READ_PHONE_STATE"};

  /**
   * Codes 9 and 10 must differ from each other and from other requests in MainActivity, so each
   * result is routed to its own permission.
   */
  private static final int REQUEST_ONNEEDSPERMISSION = 9;

  private static final String[] PERMISSION_NEEDCAMERAPERMISSION = new String[]{"android.permission.CAMERA"};

  private static final int REQUEST_NEEDCAMERAPERMISSION = 10;

  private MainActivityPermissionsDispatcher() {
  }

  static void onNeedsPermissionWithCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONNEEDSPERMISSION)) {
      target.onNeedsPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONNEEDSPERMISSION, REQUEST_ONNEEDSPERMISSION);
    }
  }

  static void needCameraPermissionWithCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDCAMERAPERMISSION)) {
      target.needCameraPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDCAMERAPERMISSION, REQUEST_NEEDCAMERAPERMISSION);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONNEEDSPERMISSION:
        // Any entry that is not granted routes to onPermissionDenied.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onNeedsPermission();
        } else {
          target.onPermissionDenied();
        }
        break;
      case REQUEST_NEEDCAMERAPERMISSION:
        // A camera denial has no callback, so it is silently ignored.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.needCameraPermission();
        }
        break;
      default:
        break;
    }
  }
}
