// Stand-in for the AMap map SDK's UiSettings: which map controls show.
package com.amap.api.maps;

/** Control switches, kept as data. */
public class UiSettings {
    private boolean mCompassEnabled;
    private boolean mMyLocationButtonEnabled;
    private boolean mZoomControlsEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }
}
