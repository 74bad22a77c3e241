/*
 * Gates three camera-screen actions behind Android runtime permissions: camera access for starting
 * the camera, read storage for opening the album, and both write and read storage for taking a
 * picture. Each *WithCheck method runs the activity's action at once if every listed permission is
 * already held. Otherwise it calls ActivityCompat.requestPermissions with that action's request
 * code. The activity must pass the system's answer to onRequestPermissionsResult, which uses the
 * request code to choose the action, the "never ask" callback or the "denied" callback. Only
 * camera start-up keeps a pending request, because it must carry the SurfaceHolder until the
 * answer arrives.
 */
package com.zalnemex.stu.utils.camera;

import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CustomCameraActivityPermissionsDispatcher {
    /**
     * Request codes tie each system permission answer back to its action; the switch in
     * onRequestPermissionsResult dispatches on these same values.
     */
    private static final int REQUEST_INITCAMERA = 16;

    private static final String[] PERMISSION_INITCAMERA = {"android.permission.CAMERA"};

    /**
     * Static slot for the one camera request still awaiting an answer: a second call before the
     * answer arrives replaces the first, and every camera answer clears it.
     */
    private static GrantableRequest PENDING_INITCAMERA;

    private static final int REQUEST_LOOKALBUM = 17;

    private static final String[] PERMISSION_LOOKALBUM = {"android.permission.READ_EXTERNAL_STORAGE"};

    private static final int REQUEST_TAKEPICTURE = 18;

    private static final String[] PERMISSION_TAKEPICTURE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private CustomCameraActivityPermissionsDispatcher() {
    }

    /**
     * If permission is already held, the camera starts synchronously; otherwise the holder is
     * parked in PENDING_INITCAMERA and start-up happens later, from onRequestPermissionsResult.
     */
    static void initCameraWithCheck(CustomCameraActivity target, SurfaceHolder surfaceHolder) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITCAMERA)) {
            target.initCamera(surfaceHolder);
        } else {
            PENDING_INITCAMERA = new InitCameraPermissionRequest(target, surfaceHolder);
            ActivityCompat.requestPermissions(target, PERMISSION_INITCAMERA, 16);
        }
    }

    static void lookAlbumWithCheck(CustomCameraActivity target) {
        if (PermissionUtils.hasSelfPermissions(target,PERMISSION_LOOKALBUM )) {
            target.lookAlbum();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_LOOKALBUM , REQUEST_LOOKALBUM);
        }
    }

    /**
     * Both storage permissions must be held; if either is missing, both are requested together
     * under REQUEST_TAKEPICTURE.
     */
    static void takePictureWithCheck(CustomCameraActivity target) {
        if (PermissionUtils.hasSelfPermissions(target,PERMISSION_TAKEPICTURE)) {
            target.takePicture();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPICTURE , REQUEST_TAKEPICTURE );
        }
    }

    /**
     * Each case runs the action only when verifyPermissions reports every entry granted. A refusal
     * for which the system would show no rationale goes to the "never ask" callback, which is the
     * state after the user chose not to be asked again. Any other refusal goes to the "denied"
     * callback. Unknown request codes are ignored.
     */
    static void onRequestPermissionsResult(CustomCameraActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_INITCAMERA != null) {
                        PENDING_INITCAMERA.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITCAMERA)) {
                    target.cameraNeverAsk();
                } else {
                    target.cameraDenied();
                }
                // Cleared whatever the outcome, so a later answer cannot start the camera with an
                // old SurfaceHolder.
                PENDING_INITCAMERA = null;
                break;
            case REQUEST_LOOKALBUM:
                if(PermissionUtils.verifyPermissions(grantResults)){
                    // The album request stores no pending object, so the activity's method is
                    // called directly after the permission is granted.
                    target.lookAlbum();
                }else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOOKALBUM)) {
                    target.lookAlbumNerverAsk();
                } else {
                    target.lookAlbumDenied();
                }
                break;
            case REQUEST_TAKEPICTURE:
                if(PermissionUtils.verifyPermissions(grantResults)){
                    target.takePicture();
                }else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPICTURE)) {
                    target.takePictureNeverAsk();
                } else {
                    target.takePictureDenied();
                }
            default:
                break;
        }
    }

    /**
     * Pending camera start-up holding the activity weakly, so a waiting request does not keep a
     * finished activity in memory; each method does nothing once the activity has been collected.
     */
    private static final class InitCameraPermissionRequest implements GrantableRequest {

        private final WeakReference<CustomCameraActivity> weakTarget;

        private final SurfaceHolder surfaceHolder;

        private InitCameraPermissionRequest(CustomCameraActivity target, SurfaceHolder surfaceHolder) {
            this.weakTarget = new WeakReference(target);
            this.surfaceHolder = surfaceHolder;
        }

        /**
         * Asks the system again for camera permission under the same request code, so the answer
         * returns through the REQUEST_INITCAMERA case.
         */
        public void proceed() {
            CustomCameraActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, CustomCameraActivityPermissionsDispatcher.PERMISSION_INITCAMERA, 16);
            }

        }

        public void cancel() {
            CustomCameraActivity target = this.weakTarget.get();
            if (target != null) {
                target.cameraDenied();
            }

        }

        /**
         * Starts the camera with the SurfaceHolder captured when permission was first requested.
         */
        public void grant() {
            CustomCameraActivity target = this.weakTarget.get();
            if (target != null) {
                target.initCamera(this.surfaceHolder);
            }

        }
    }
}
