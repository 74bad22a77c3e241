// Stand-in for the AMap location SDK's AMapLocationListener.
package com.amap.api.location;

/** Receives each fix or failure from an AMapLocationClient, on the main thread. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
