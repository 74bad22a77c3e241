// Stand-in for the AMap map SDK's BitmapDescriptor: a marker or location icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** An icon given as a bitmap or as a drawable resource id. */
public class BitmapDescriptor {
    private final Bitmap mBitmap;
    private final int mResourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        mBitmap = bitmap;
        mResourceId = resourceId;
    }
}
