/*
 * Loads images into ImageViews with Picasso, each helper choosing its own source type, sizing,
 * placeholder and error image. Most helpers decode in RGB_565 and add the transformation from
 * getTransformation, which scales a bitmap down to the current width of its target view while
 * keeping the aspect ratio. Helpers that size to the screen first read the display width and
 * height from the WindowManager. Empty input mostly logs and returns without touching the view;
 * the avatar helper shows a default image instead.
 */
package com.zalnemex.stu.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.utils.LogUtils;

import java.io.File;

public class PicassoHelper {

    /**
     * 使用PICASSO加载图片
     */
    public static void loadUri(Context context, String url, final ImageView img) {
        // Returning early leaves whatever the view already shows.
        if (TextUtils.isEmpty(url)) {
            LogUtils.e("参数 url 是空的");
            return;
        }
        Transformation transformation = PicassoHelper.getTransformation(img);
        // RGB_565 uses two bytes per pixel instead of four and drops alpha, halving bitmap memory.
        Picasso.with(context).load(url).config(Bitmap.Config.RGB_565).transform(transformation)
                .placeholder(R.mipmap.zhanweifu_xiangce).error
                (R.mipmap.jiazaishibai_xiangce).into(img);
    }

    /**
     * 加载app的icon
     */
    public static void loadUriForAppIcon(Context context, String url, final ImageView img) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.e("参数 url 是空的");
            return;
        }
        Transformation transformation = PicassoHelper.getTransformation(img);
        Picasso.with(context).load(url).config(Bitmap.Config.RGB_565).transform(transformation)
                .placeholder(R.mipmap
                                .iv_app_default).error(R.mipmap.iv_app_default).into(img);
    }

    /**
     * 使用PICASSO加载头像为圆型的图片
     */
    public static void loadIconToCricle(Context context, String url, final ImageView img) {
        // An empty URL shows the default avatar at once; this helper uses the circle crop and no
        // width-fitting transformation.
        if (TextUtils.isEmpty(url)) {
            img.setImageResource(R.mipmap.icon_touxiang_my);
        } else {
            Picasso.with(context).load(url).transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.icon_touxiang_my).error(R.mipmap.icon_touxiang_my)
                    .into(img);
        }
    }

    /**
     * 加载文件类型的图片
     */
    public static void loadFileForAdapter(Context context, File file, final ImageView img) {
        if (file == null) {
            LogUtils.e("参数 file 是空的");
            return;
        }
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        Transformation transformation = PicassoHelper.getTransformation(img);
        Picasso.with(context).load(file).config(Bitmap.Config.RGB_565).transform(transformation)
                .centerCrop().resize(width / 3, width / 3).placeholder(R.mipmap
                .zhanweifu_xiangce).error(R.mipmap.jiazaishibai_xiangce).into(img);
    }

    /***
     * 加载大图时的展示
     */
    public static void loadFormerInside(Context context, Uri uri, final ImageView img, Callback
            callback) {
        if (uri == null) {
            LogUtils.e("参数 uri 是空的");
            return;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        Transformation transformation = PicassoHelper.getTransformation(img);
        // centerInside with the screen size keeps the whole image: a 4000x3000 photo on a
        // 1080x1920 screen becomes 1080x810. The callback is told whether the load succeeded or
        // failed.
        Picasso.with(context).load(uri).config(Bitmap.Config.RGB_565).transform(transformation)
                .centerInside().resize(width, height).placeholder(R.mipmap.zhanweifu_xiangce).error(R.mipmap
                .jiazaishibai_xiangce).into(img, callback);

    }

    /**
     * 按控件宽度等比缩放图片
     */
    @NonNull
    public static Transformation getTransformation(final ImageView img) {
        // The view width is read each time Picasso runs the transform, not when this object is
        // created.
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int desiredWidth = img.getWidth();
                LogUtils.e("source.getHeight()=" + source.getHeight() + "source.getWidth()=" +
                        source.getWidth() + ",targetWidth=" + desiredWidth);
                if (source.getWidth() != 0) {
                    // Only shrinks: a bitmap narrower than the view is returned as is.
                    if (source.getWidth() < desiredWidth) {
                        return source;
                    } else {
                        double aspectRatio = (double) source.getHeight() / source.getWidth();
                        // Height follows the source ratio, e.g. a 2000x1000 source into a
                        // 500-pixel-wide view gives 500x250.
                        int targetHeight = (int) (desiredWidth * aspectRatio);
                        // A view not yet laid out has width 0, which also makes the height 0, so
                        // the bitmap is returned unscaled.
                        if (targetHeight != 0 && desiredWidth != 0) {
                            Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth,
                                    targetHeight, false);
                            // The input is recycled only when a new bitmap was made;
                            // createScaledBitmap can return the same object when the size does not
                            // change, and that one is still in use.
                            if (result != source) {
                                source.recycle();
                            }
                            return result;
                        } else {
                            return source;
                        }
                    }
                } else {
                    return source;
                }
            }

            @Override
            public String key() {
                // Picasso caches results by key, so putting the view width in it keeps results for
                // views of different widths apart.
                return "transformation desiredWidth" + img.getWidth();
            }
        };
    }

    /**
     * Like loadFormerInside but takes a path or URL string and shows no placeholder, so the view
     * keeps its old content until the image arrives.
     */
    public static void loadFormerNoHolderInside(Context context, String path, ImageView
            iv_photo_max, Callback callback) {
        // The display is measured before the path is checked, so this runs even when the method
        // then returns early.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        if (TextUtils.isEmpty(path)) {
            LogUtils.e("参数 url 是空的");
            return;
        }
        Transformation transformation = PicassoHelper.getTransformation(iv_photo_max);
        Picasso.with(context).load(path).config(Bitmap.Config.RGB_565).transform(transformation)
                .noPlaceholder().centerInside().resize(width, height).error(R.mipmap
                .jiazaishibai_xiangce).into(iv_photo_max, callback);
    }

    /***
     * Banner条显示
     */
    public static void loadFormerForBanner(Context context, String url, final ImageView img, int
            holder, Callback callback) {
        // No empty check here; the caller's holder drawable serves only as the error image.
        Transformation transformation = PicassoHelper.getTransformation(img);
        Picasso.with(context).load(url).config(Bitmap.Config.RGB_565).transform(transformation)
                .error(holder).into(img, callback);
    }

}
