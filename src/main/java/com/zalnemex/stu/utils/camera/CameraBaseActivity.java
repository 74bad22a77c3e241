package com.zalnemex.stu.utils.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;

import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.ImgCompressUtils;

/**
 * Base of the full-screen camera and picture preview screens: no action bar, the screen size in
 * destWidth and destHeight, and sampled decoding of picture files. Finishing one never opens the
 * home screen, since they always return to the screen that started them.
 */
public class CameraBaseActivity extends BaseFragmentActivity {

    /** Screen width and height in pixels, the size pictures are decoded for. */
    protected int destWidth;
    protected int destHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        destWidth = metrics.widthPixels;
        destHeight = metrics.heightPixels;
    }

    @Override
    protected boolean isBack2Home() {
        return false;
    }

    /**
     * Decodes the picture file at no less than about reqWidth by reqHeight (power-of-two sampling)
     * and turns it upright by its EXIF orientation. Null when the file is not a picture.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int degrees = ImgCompressUtils.readRotation(path);
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sample;
        }
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }
}
