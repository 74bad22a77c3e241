// Stand-in for the Umeng share SDK's UMImage: an image to share, by URL, bitmap or resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** Kept with the share; the ACTION_SEND hand-off carries text only, so it is not sent. */
public class UMImage {
    private final String mUrl;
    private final Bitmap mBitmap;
    private final int mResourceId;

    public UMImage(Context context, String url) {
        this(url, null, 0);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, bitmap, 0);
    }

    public UMImage(Context context, int resourceId) {
        this(null, null, resourceId);
    }

    private UMImage(String url, Bitmap bitmap, int resourceId) {
        mUrl = url;
        mBitmap = bitmap;
        mResourceId = resourceId;
    }
}
