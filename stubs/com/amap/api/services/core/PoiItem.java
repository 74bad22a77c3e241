// Stand-in for the AMap search SDK's PoiItem: one place found by a search.
package com.amap.api.services.core;

/** A place; its text form is its title. */
public class PoiItem {
    private final String mTitle;
    private final LatLonPoint mLatLonPoint;
    private final String mSnippet;
    private final String mProvinceName;
    private final String mCityName;

    PoiItem(String title, LatLonPoint point, String snippet, String provinceName, String cityName) {
        mTitle = title;
        mLatLonPoint = point;
        mSnippet = snippet;
        mProvinceName = provinceName;
        mCityName = cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    /** The place's address text. */
    public String getSnippet() {
        return mSnippet;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public String getCityName() {
        return mCityName;
    }

    @Override
    public String toString() {
        return mTitle;
    }
}
