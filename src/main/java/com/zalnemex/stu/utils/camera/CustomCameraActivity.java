/*
 * Runs the capture flow for the screen: onCreate reads the photo limit, the starting photos and
 * the album choice from the intent, the preview surface's creation opens the camera, and the
 * shutter, album and cancel buttons drive the rest. Each action that needs a runtime permission
 * goes through the permissions dispatcher's ...WithCheck call, which reaches the annotated method
 * once the permission is granted. A taken picture is written to a new file in the app's picture
 * folder and handed to ShowPictureActivity, and onActivityResult either returns the photo list to
 * the caller or deletes that file and restarts the preview. mCamera is shared by the surface
 * callbacks, onDestroy and the capture code, and releaseCamera frees it whichever of them runs
 * first.
 */
package com.zalnemex.stu.utils.camera;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.photo.PhotoPickerActivity;
import com.zalnemex.stu.utils.CropOptions;
import com.zalnemex.stu.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Camera screen for picking photos. It takes a picture with the back camera, lets the user confirm
 * it in ShowPictureActivity, or opens the album instead. The caller gets RESULT_OK with the
 * photo paths under "select_photo" (the ones it passed in "ORIGINAL_PHOTOS" plus the new one, or
 * the album's selection), "is_camera" and "is_compress". "MAX_COUNT" caps the list (with 1 the new
 * photo replaces the old); "is_custom_album" 1 opens the app's own picker, 0 the system's.
 * Without a camera the album still works.
 */
@RuntimePermissions
public class CustomCameraActivity extends CameraBaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Intent extras read in onCreate; EXTRA_CUSTOM_ALBUM is read as an int, where 1 picks the
     * app's picker and any other value, or no extra, the system album.
     */
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";
    public static final String EXTRA_CUSTOM_ALBUM = "is_custom_album";
    /**
     * Result keys: the list of photo paths plus two booleans for whether the photo came from the
     * camera and whether it is compressed; returnPhotos always sets is_compress to false.
     */
    public static final String KEY_SELECT_PHOTO = "select_photo";
    public static final String KEY_IS_CAMERA = "is_camera";
    public static final String KEY_IS_COMPRESS = "is_compress";

    /**
     * Limit used when the caller passes no MAX_COUNT.
     */
    private static final int DEFAULT_MAX_COUNT = 9;
    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_SHOW_PICTURE = 1;
    private static final int REQUEST_ALBUM = 2;

    private SurfaceView mPreview;
    /**
     * The open camera or null; set only in initCamera and cleared only in releaseCamera, so
     * takePicture and restartPreview check it for null before use.
     */
    private Camera mCamera;
    /**
     * True from the shutter press until the picture callback runs or the camera is released; it
     * stops a second press from calling takePicture again during a capture.
     */
    private boolean mTakingPicture;
    private int mMaxCount;
    /**
     * Never null after onCreate; it is the base of the returned list and the picker's starting
     * selection, and it is not changed here.
     */
    private ArrayList<String> mOriginalPhotos;
    private boolean mCustomAlbum;
    /** The picture waiting for confirmation in ShowPictureActivity. */
    private String mPicturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utl_activity_custom_camera);
        // Without the extra the limit is 9; a value of 1 switches to replace mode in isFull and
        // withAdded.
        mMaxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
        ArrayList<String> original = getIntent().getStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS);
        mOriginalPhotos = original != null ? original : new ArrayList<String>();
        mCustomAlbum = getIntent().getIntExtra(EXTRA_CUSTOM_ALBUM, 0) == 1;

        mPreview = (SurfaceView) findViewById(R.id.utl_camera_preview);
        // The camera is opened from surfaceCreated, so it is only opened once the preview surface
        // exists.
        mPreview.getHolder().addCallback(this);
        findViewById(R.id.utl_camera_shutter).setOnClickListener(this);
        findViewById(R.id.utl_camera_album).setOnClickListener(this);
        findViewById(R.id.utl_camera_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.utl_camera_shutter:
                // The fullness check runs before any permission request; with a limit of 9 and 9
                // photos passed in, the user gets the over-limit message and nothing is taken.
                if (isFull()) {
                    showMsg(getString(R.string.__picker_over_max_count_tips, mMaxCount));
                } else {
                    // Requests the storage permissions if needed, then calls takePicture.
                    CustomCameraActivityPermissionsDispatcher.takePictureWithCheck(this);
                }
                break;
            case R.id.utl_camera_album:
                // No fullness check here, since lookAlbum makes its own choice depending on the
                // album type.
                CustomCameraActivityPermissionsDispatcher.lookAlbumWithCheck(this);
                break;
            case R.id.utl_camera_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opening the camera needs CAMERA permission; on a grant the dispatcher calls initCamera
        // with this same holder.
        CustomCameraActivityPermissionsDispatcher.initCameraWithCheck(this, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface is gone, so the camera is freed; a later surfaceCreated opens it again
        // through initCamera.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the surface was not destroyed first; releaseCamera does nothing
        // when mCamera is already null.
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the outcome to the dispatcher, which then calls the annotated method or its denied
        // handler.
        CustomCameraActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Opens the back camera and shows its preview on the holder. Without a usable camera it says
     * so and leaves the album as the way to pick a photo.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void initCamera(SurfaceHolder holder) {
        // Frees any camera still held, so a repeated surfaceCreated does not try to open the
        // camera while this screen already has it open.
        releaseCamera();
        // -1 only when the device has no camera at all (see findBackCamera); the screen then stays
        // usable for the album.
        int cameraId = findBackCamera();
        if (cameraId < 0) {
            showMsg(R.string.utl_camera_unavailable);
            return;
        }
        try {
            mCamera = Camera.open(cameraId);
            // The same angle turns the preview and, below, the saved JPEG.
            int rotation = pictureRotation(cameraId);
            mCamera.setDisplayOrientation(rotation);
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // The front preview is mirrored, so the picture turns the other way.
            parameters.setRotation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - rotation) % 360 : rotation);
            mCamera.setParameters(parameters);
            // setPreviewDisplay throws IOException when the surface cannot be used.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            LogUtils.e(e);
            // After release mCamera is null, so a later shutter press shows the unavailable
            // message instead of using a broken camera.
            releaseCamera();
            showMsg(R.string.utl_camera_unavailable);
        } catch (RuntimeException e) {
            // Camera.open throws when the camera is in use or disabled.
            LogUtils.e(e);
            releaseCamera();
            showMsg(R.string.utl_camera_unavailable);
        }
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void cameraDenied() {
        showMsg(R.string.utl_camera_denied);
    }

    void cameraNeverAsk() {
        showMsg(R.string.utl_camera_never_ask);
    }

    /**
     * Opens the app's photo picker, which starts from the photos already chosen, or the system
     * album.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void lookAlbum() {
        // The app's picker receives the limit and the photos already chosen, so no fullness check
        // is made before opening it.
        if (mCustomAlbum) {
            Intent intent = new Intent(this, PhotoPickerActivity.class);
            intent.putExtra("select_photo_begin", true);
            intent.putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, mMaxCount);
            intent.putStringArrayListExtra(PhotoPickerActivity.EXTRA_ORIGINAL_PHOTOS, mOriginalPhotos);
            startActivityForResult(intent, REQUEST_ALBUM);
        } else if (isFull()) {
            showMsg(getString(R.string.__picker_over_max_count_tips, mMaxCount));
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // startActivityForResult throws ActivityNotFoundException when no app handles
            // ACTION_PICK for images.
            try {
                startActivityForResult(intent, REQUEST_ALBUM);
            } catch (ActivityNotFoundException e) {
                showMsg(R.string.utl_album_unavailable);
            }
        }
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void lookAlbumDenied() {
        showMsg(R.string.utl_album_denied);
    }

    void lookAlbumNerverAsk() {
        showMsg(R.string.utl_album_never_ask);
    }

    /**
     * Takes a JPEG, saves it and opens it in ShowPictureActivity for confirmation.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void takePicture() {
        // Null when the camera never opened or was released, for example after the camera
        // permission was refused or when no camera exists.
        if (mCamera == null) {
            showMsg(R.string.utl_camera_unavailable);
            return;
        }
        if (mTakingPicture) {
            return;
        }
        mTakingPicture = true;
        // Only the JPEG callback is passed (no shutter or raw callback); the preview stops after a
        // capture, which is why the failure path and the retake path call restartPreview.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // Cleared first, so that after a failed save the shutter works again.
                mTakingPicture = false;
                File file = newPictureFile();
                // A file that was created but not fully written is deleted, so no partial JPEG
                // stays in the folder.
                if (data == null || file == null || !write(data, file)) {
                    if (file != null) {
                        file.delete();
                    }
                    showMsg(R.string.utl_picture_save_failed);
                    restartPreview();
                    return;
                }
                // Kept so that a retake in onActivityResult can delete this file.
                mPicturePath = file.getAbsolutePath();
                Intent intent = new Intent(CustomCameraActivity.this, ShowPictureActivity.class);
                intent.putExtra(ShowPictureActivity.KEY_FILENAME, mPicturePath);
                startActivityForResult(intent, REQUEST_SHOW_PICTURE);
            }
        });
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void takePictureDenied() {
        showMsg(R.string.utl_storage_denied);
    }

    void takePictureNeverAsk() {
        showMsg(R.string.utl_storage_never_ask);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SHOW_PICTURE:
                // Confirming returns RESULT_OK with the path under KEY_FILENAME; any other
                // outcome, including Back, counts as a retake.
                String path = resultCode == RESULT_OK && data != null
                        ? data.getStringExtra(ShowPictureActivity.KEY_FILENAME) : null;
                if (path != null) {
                    // true marks the photo as coming from the camera; the list follows the rules
                    // of withAdded.
                    returnPhotos(withAdded(path), true, false);
                } else {
                    // Retake: the unconfirmed picture is dropped.
                    if (mPicturePath != null) {
                        new File(mPicturePath).delete();
                    }
                    restartPreview();
                }
                // Cleared on both paths, so a later result cannot delete a picture that was
                // already returned.
                mPicturePath = null;
                break;
            case REQUEST_ALBUM:
                // A cancelled or empty album result leaves the camera screen as it was.
                if (resultCode != RESULT_OK || data == null) {
                    break;
                }
                if (mCustomAlbum) {
                    // The picker's result already carries select_photo, is_compress and is_camera.
                    setResult(RESULT_OK, data);
                    finish();
                } else if (data.getData() != null) {
                    // The picture is copied into an app file, so the returned list holds file
                    // paths just as it does for a camera photo.
                    File file = copyFromAlbum(data.getData());
                    if (file == null) {
                        showMsg(R.string.utl_album_read_failed);
                    } else {
                        returnPhotos(withAdded(file.getAbsolutePath()), false, false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Never true for a limit of 1 or less, because then the new photo replaces the old one rather
     * than being added; with a limit of 3 and 3 originals it is true.
     */
    private boolean isFull() {
        return mMaxCount > 1 && mOriginalPhotos.size() >= mMaxCount;
    }

    /** The original photos plus the new one; with a limit of 1 the new one alone. */
    private ArrayList<String> withAdded(String path) {
        // A new list, so mOriginalPhotos stays unchanged; for example, limit 9 with originals [a,
        // b] and new c gives [a, b, c], while limit 1 with [a] gives [c].
        ArrayList<String> photos = new ArrayList<String>();
        if (mMaxCount > 1) {
            photos.addAll(mOriginalPhotos);
        }
        photos.add(path);
        return photos;
    }

    /**
     * Ends the screen with RESULT_OK; the caller reads the list and both booleans from the keys
     * above.
     */
    private void returnPhotos(ArrayList<String> photos, boolean isCamera, boolean isCompress) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_SELECT_PHOTO, photos);
        intent.putExtra(KEY_IS_CAMERA, isCamera);
        intent.putExtra(KEY_IS_COMPRESS, isCompress);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Used after a failed save or a retake to restart the preview.
     */
    private void restartPreview() {
        if (mCamera != null) {
            try {
                // startPreview can throw a RuntimeException; the error is only logged and the
                // screen stays open.
                mCamera.startPreview();
            } catch (RuntimeException e) {
                LogUtils.e(e);
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview is stopped before release, and mCamera is nulled so every null check
            // sees that the camera is gone.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            // Reset so a capture lost along with the camera cannot leave the shutter blocked after
            // the camera is reopened.
            mTakingPicture = false;
        }
    }

    /**
     * Returns the index of the first back-facing camera; otherwise camera 0 if any camera exists,
     * so a device with only a front camera still gets a preview; -1 when there are no cameras.
     */
    private static int findBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    /** Degrees the camera image must turn to appear upright on the screen as it is held now. */
    private int pictureRotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        // The screen's current rotation in degrees: 0, 90, 180 or 270.
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        // Front camera, which is mirrored; for example, sensor orientation 270 with the screen at
        // 0 gives (360 - 270) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera; for example, orientation 90 gives 90 with the screen at 0 and 0 at
        // ROTATION_90, while adding 360 keeps the result non-negative, as in 0 - 270 + 360 = 90.
        return (info.orientation - degrees + 360) % 360;
    }

    /** A new file in the app's picture folder, or null when it cannot be made. */
    private File newPictureFile() {
        // The app's external picture folder first; when that is null, for example with no external
        // storage available, a Pictures folder under internal storage is used.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // Uses the folder if it exists or can be created, and null otherwise.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The name is built from the current time in milliseconds.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** Copies the album picture into a file of the app's own; null when it cannot be read. */
    private File copyFromAlbum(Uri uri) {
        File file = newPictureFile();
        if (file == null) {
            return null;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // The resolver can return null for a Uri it cannot open; this is treated as
            // unreadable.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read stops returning bytes, which happens at -1 for end
            // of stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            LogUtils.e(e);
            // A partly copied file is removed before null is returned.
            file.delete();
            return null;
        } finally {
            // The finally block runs on every path, including the early returns above.
            CropOptions.close(in);
            CropOptions.close(out);
        }
    }

    /**
     * Writes the whole JPEG in one call; on an IOException it logs and returns false, and the
     * caller then deletes the file.
     */
    private static boolean write(byte[] data, File file) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            return true;
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            CropOptions.close(out);
        }
    }
}
