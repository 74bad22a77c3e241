// Stand-in for the AMap map SDK's Marker: a marker on the map, kept as data.
package com.amap.api.maps.model;

/** A marker added to an AMap; its position and rotation can change. */
public class Marker {
    private final MarkerOptions mOptions;
    private LatLng mPosition;
    private float mRotateAngle;

    public Marker(MarkerOptions options) {
        mOptions = options;
        mPosition = options.mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    /** Degrees, counter-clockwise. */
    public void setRotateAngle(float rotateAngle) {
        mRotateAngle = rotateAngle;
    }
}
