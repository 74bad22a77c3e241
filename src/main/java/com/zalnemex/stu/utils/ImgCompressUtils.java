package com.zalnemex.stu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses picture files for upload: each is decoded with sampling to at most MAX_SIDE pixels a
 * side, turned upright and written as a JPEG of at most the given size into the app's cache. The
 * work runs on a background thread; results arrive on the main thread.
 */
public class ImgCompressUtils {

    /** Longest side, in pixels, of a compressed picture. */
    private static final int MAX_SIDE = 1280;
    private static final int START_QUALITY = 90;
    private static final int MIN_QUALITY = 10;
    private static final String DIR_NAME = "compress";

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Numbers output files; used on the executor's one thread only. */
    private int mSequence;

    /**
     * Told when compression starts (on the caller's thread), then of the compressed files or an
     * error (on the main thread).
     */
    public interface CompressFinishCallBack<T> {
        void compressStart(String msg);

        void compressFinish(T result);

        void compressError(String msg);
    }

    private static class InstanceHolder {
        private static final ImgCompressUtils INSTANCE = new ImgCompressUtils();
    }

    private ImgCompressUtils() {
    }

    public static ImgCompressUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Compresses the pictures at the paths, each to at most maxSizeKb kilobytes, keeping their
     * order. An empty or null list finishes with an empty list. If any picture cannot be read or
     * written, the files made so far are deleted and compressError is called.
     */
    public void compress(Context context, final int maxSizeKb, List<String> paths,
                         final CompressFinishCallBack<List<File>> callBack) {
        final List<String> sources = paths == null ? new ArrayList<String>() : new ArrayList<String>(paths);
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File outDir = new File(cacheDir, DIR_NAME);
        callBack.compressStart("开始压缩图片");
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<File> results = new ArrayList<File>();
                String error = null;
                if (!outDir.isDirectory() && !outDir.mkdirs()) {
                    error = "图片压缩失败";
                }
                for (int i = 0; error == null && i < sources.size(); i++) {
                    File out = new File(outDir, "cmp_" + System.currentTimeMillis() + "_" + (mSequence++) + ".jpg");
                    if (compressFile(sources.get(i), out, maxSizeKb)) {
                        results.add(out);
                    } else {
                        error = "图片压缩失败";
                    }
                }
                final String message = error;
                if (message != null) {
                    for (File f : results) {
                        f.delete();
                    }
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            callBack.compressFinish(results);
                        } else {
                            callBack.compressError(message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Deletes the compressed files that are the values of the map. A null map does nothing.
     */
    public void delFile(Map<String, File> files) {
        if (files == null) {
            return;
        }
        for (File file : files.values()) {
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    private static boolean compressFile(String path, File out, int maxSizeKb) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return false;
        }
        bitmap = scaleAndRotate(bitmap, readRotation(path));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = START_QUALITY;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > maxSizeKb * 1024 && quality > MIN_QUALITY) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bytes.writeTo(fos);
            return true;
        } catch (IOException e) {
            LogUtils.e(e);
            out.delete();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
    }

    /** Scales the bitmap down to MAX_SIDE on its longest side and rotates it by degrees. */
    private static Bitmap scaleAndRotate(Bitmap bitmap, int degrees) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = longest > MAX_SIDE ? (float) MAX_SIDE / longest : 1f;
        if (scale == 1f && degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /** Rotation in degrees that the picture's EXIF orientation asks for; 0 when it has none. */
    public static int readRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
