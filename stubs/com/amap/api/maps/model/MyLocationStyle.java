// Stand-in for the AMap map SDK's MyLocationStyle: how the user's own position is drawn.
package com.amap.api.maps.model;

/** Chained settings of the location dot: its icon and accuracy circle colours. */
public class MyLocationStyle {
    private BitmapDescriptor mIcon;
    private int mStrokeColor;
    private int mRadiusFillColor;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        mRadiusFillColor = color;
        return this;
    }
}
