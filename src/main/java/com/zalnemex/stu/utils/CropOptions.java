/*
 * Takes a photo or gallery pick and turns it into a fixed-size JPEG. openCamera and openGallery
 * launch another app through start, which records the request code and source only when the launch
 * succeeds. The caller must pass its own onActivityResult to this object's onActivityResult, which
 * clears that pending state first, so each pick is handled at most once. The result is copied to
 * the temp file and reported, then crop decodes, rotates and cuts it, and writeJpeg saves it
 * before afterCrop. Only one pick can be pending: starting another overwrites the stored request
 * code.
 */
package com.zalnemex.stu.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zalnemex.stu.BuildConfig;
import com.zalnemex.stu.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera app or picks one from the gallery, then crops it in-process to
 * the requested size. The original is kept at FILE_TEMP_PATH, the cropped JPEG at
 * FILE_RESULT_PATH; both are overwritten by the next pick.
 */
public class CropOptions {

    /**
     * Built once when the class loads, under the app's folder on shared external storage.
     */
    private static final String DIR = Environment.getExternalStorageDirectory().getPath()
            + "/Android/data/" + BuildConfig.APPLICATION_ID + "/cache/";
    public static final String FILE_TEMP_PATH = DIR + "crop_temp.jpg";
    public static final String FILE_RESULT_PATH = DIR + "crop_result.jpg";

    private static final int SOURCE_NONE = 0;
    private static final int SOURCE_CAMERA = 1;
    private static final int SOURCE_GALLERY = 2;
    private static final int JPEG_QUALITY = 90;

    private final Activity mActivity;
    private final int mOutputX;
    private final int mOutputY;
    private boolean mFaceDetection;
    private int mRequestCode;
    /**
     * SOURCE_NONE means no pick is pending; mRequestCode is only read while mSource holds another
     * value.
     */
    private int mSource = SOURCE_NONE;

    /** Told of the original picture, then of the cropped one, or of an error. */
    public interface CropListener {
        void onError(String message);

        void afterCrop(String bitmapPath, Bitmap bitmap);

        void receivedOriginalPic(String bitmapPath);
    }

    public CropOptions(Activity activity, int outputX, int outputY) {
        mActivity = activity;
        mOutputX = outputX;
        mOutputY = outputY;
    }

    /** When set, the crop is centred on the first face found in the picture, if any. */
    public void setFaceDetection(boolean faceDetection) {
        mFaceDetection = faceDetection;
    }

    public void openCamera(int requestCode) {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode, SOURCE_CAMERA);
    }

    public void openGallery(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, requestCode, SOURCE_GALLERY);
    }

    private void start(Intent intent, int requestCode, int source) {
        try {
            mActivity.startActivityForResult(intent, requestCode);
            // Set only after the launch returns. When no app handles the intent, the toast is
            // shown and any earlier pending pick is left as it was.
            mRequestCode = requestCode;
            mSource = source;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivity, R.string.utl_crop_no_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the result of openCamera or openGallery; other request codes, cancelled picks and
     * repeated results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, CropListener listener) {
        if (mSource == SOURCE_NONE || requestCode != mRequestCode) {
            return;
        }
        int source = mSource;
        // Cleared before the result code is checked, so a cancelled pick also ends the pending
        // state and a second delivery of the same result is ignored.
        mSource = SOURCE_NONE;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File temp = new File(FILE_TEMP_PATH);
        if (!saveOriginal(source, data, temp)) {
            listener.onError(mActivity.getString(R.string.utl_crop_read_failed));
            return;
        }
        listener.receivedOriginalPic(FILE_TEMP_PATH);
        Bitmap cropped = crop(FILE_TEMP_PATH);
        if (cropped == null || !writeJpeg(cropped, new File(FILE_RESULT_PATH))) {
            listener.onError(mActivity.getString(R.string.utl_crop_failed));
            return;
        }
        listener.afterCrop(FILE_RESULT_PATH, cropped);
    }

    /**
     * Writes the picked picture to the temp file: from the returned content URI, or for the camera
     * from the preview bitmap it returns when no URI comes back.
     */
    private boolean saveOriginal(int source, Intent data, File temp) {
        if (data == null) {
            return false;
        }
        File dir = temp.getParentFile();
        // Creates the cache folder on first use; failing to create it counts as a read failure.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        Uri uri = data.getData();
        if (uri != null) {
            return copy(uri, temp);
        }
        // The intent sets no output file, so a camera app that returns no URI may put a small
        // preview Bitmap in the "data" extra; that preview is what gets saved.
        if (source == SOURCE_CAMERA && data.getExtras() != null) {
            Object preview = data.getExtras().get("data");
            if (preview instanceof Bitmap) {
                return writeJpeg((Bitmap) preview, temp);
            }
        }
        return false;
    }

    private boolean copy(Uri uri, File target) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = mActivity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return false;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            // Copies until read reports no more bytes; the whole picture is written before the
            // stream is closed.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Decodes the picture upright, cuts the largest region of the output's aspect ratio (centred
     * on a face when asked and found, else on the middle) and scales it to the output size.
     */
    private Bitmap crop(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the dimensions, so an unreadable file is rejected before any pixels
        // are decoded.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample size while the halved picture still covers the output in both
        // directions. Example: a 4000x3000 photo with a 400x400 output gives sample 4, decoding
        // about 1000x750; sample 8 would give 500x375, which is below 400 in height.
        while (options.outWidth / (sample * 2) >= mOutputX && options.outHeight / (sample * 2) >= mOutputY) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        // Rotates by the angle ImgCompressUtils reads from the file, so the width and height below
        // are those of the upright picture.
        int degrees = ImgCompressUtils.readRotation(path);
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotate, true);
        }

        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        // Widest window of the output's aspect ratio; the long cast keeps the product from
        // overflowing. Example: a 1000x750 picture and a 300x400 output give a height of 1333,
        // which is too tall, so the window becomes 562x750.
        int cropHeight = (int) ((long) width * mOutputY / mOutputX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * mOutputX / mOutputY);
        }
        PointF centre = mFaceDetection ? findFace(source) : null;
        float centreX = centre != null ? centre.x : width / 2f;
        float centreY = centre != null ? centre.y : height / 2f;
        // Clamping keeps the window inside the picture, so a face near an edge moves the window
        // instead. Example: centreX 100 and cropWidth 562 give -181, clamped to 0.
        int left = clamp((int) (centreX - cropWidth / 2f), width - cropWidth);
        int top = clamp((int) (centreY - cropHeight / 2f), height - cropHeight);

        Matrix scale = new Matrix();
        // Separate x and y factors make the result exactly mOutputX by mOutputY pixels, whether
        // that means scaling up or down.
        scale.postScale((float) mOutputX / cropWidth, (float) mOutputY / cropHeight);
        return Bitmap.createBitmap(source, left, top, cropWidth, cropHeight, scale, true);
    }

    private static int clamp(int value, int max) {
        // max is never negative here because the window is never larger than the picture.
        return Math.max(0, Math.min(value, max));
    }

    /** Mid point between the eyes of the first face found, or null. */
    private static PointF findFace(Bitmap source) {
        // FaceDetector reads RGB_565 bitmaps of even width only.
        int evenWidth = source.getWidth() & ~1;
        // A picture only one pixel wide has no even width left to search.
        if (evenWidth == 0) {
            return null;
        }
        // copy can return null, for example when memory runs out; that is treated as no face
        // found.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, evenWidth, source.getHeight())
                .copy(Bitmap.Config.RGB_565, false);
        if (bitmap == null) {
            return null;
        }
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        // Searches for a single face, so only the first match is used.
        int found = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), faces.length).findFaces(bitmap, faces);
        if (found < 1 || faces[0] == null) {
            return null;
        }
        PointF point = new PointF();
        faces[0].getMidPoint(point);
        return point;
    }

    private static boolean writeJpeg(Bitmap bitmap, File target) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            // compress reports failure by returning false, which is passed on to the caller as a
            // failed write.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            close(out);
        }
    }

    public static void close(Closeable closeable) {
        // Null is ignored and an IOException on close is only logged, so it can be called in
        // finally blocks on streams that never opened.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
    }
}
