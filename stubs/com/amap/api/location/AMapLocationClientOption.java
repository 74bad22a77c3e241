// Stand-in for the AMap location SDK's AMapLocationClientOption: the settings AMapLocationClient
// applies to Android's LocationManager.
package com.amap.api.location;

/** Settings for one AMapLocationClient. */
public class AMapLocationClientOption {

    /** Which providers are asked: the GPS with the network, or the network alone. */
    public enum AMapLocationMode {
        Battery_Saving,
        Hight_Accuracy
    }

    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mGpsFirst;
    private long mHttpTimeOut = 30000;
    private long mInterval = 2000;
    private boolean mNeedAddress = true;
    private boolean mOnceLocation;
    private boolean mWifiActiveScan = true;
    private boolean mMockEnable;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        mLocationMode = mode;
        return this;
    }

    AMapLocationMode getLocationMode() {
        return mLocationMode;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        mGpsFirst = gpsFirst;
        return this;
    }

    boolean isGpsFirst() {
        return mGpsFirst;
    }

    /** How long to wait for a first fix before reporting a failure, in ms. */
    public AMapLocationClientOption setHttpTimeOut(long timeOut) {
        mHttpTimeOut = timeOut;
        return this;
    }

    long getHttpTimeOut() {
        return mHttpTimeOut;
    }

    /** Minimum time between continuous fixes, in ms. */
    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    long getInterval() {
        return mInterval;
    }

    /** Whether each fix is reverse-geocoded to fill the address parts. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    boolean isNeedAddress() {
        return mNeedAddress;
    }

    /** One result, then the client stops. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }

    boolean isOnceLocation() {
        return mOnceLocation;
    }

    /** Kept for the caller; Android's LocationManager has no such switch. */
    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        mWifiActiveScan = wifiActiveScan;
        return this;
    }

    /** When false, fixes from mock providers are dropped. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        mMockEnable = mockEnable;
        return this;
    }

    boolean isMockEnable() {
        return mMockEnable;
    }
}
