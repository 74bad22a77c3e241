// Stand-in for the AMap search SDK's RegeocodeQuery: a reverse-geocode request.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** The point to describe and the radius, in metres, within which places are listed. */
public class RegeocodeQuery {
    private final LatLonPoint mPoint;
    private final float mRadius;

    /** latLonType is not used: the host's Geocoder takes every point as it is. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        mPoint = point;
        mRadius = radius;
    }

    LatLonPoint getPoint() {
        return mPoint;
    }

    float getRadius() {
        return mRadius;
    }
}
