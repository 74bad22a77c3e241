// Stand-in for the AMap search SDK's LatLonPoint: a latitude/longitude pair.
package com.amap.api.services.core;

/** A point; its text form is "latitude,longitude". */
public class LatLonPoint {
    private double mLatitude;
    private double mLongitude;

    public LatLonPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return mLatitude + "," + mLongitude;
    }
}
