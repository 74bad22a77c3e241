// Stand-in for the AMap map SDK's LocationSource: the app's supplier of the user's position.
package com.amap.api.maps;

import android.location.Location;

/** Activated by the map when its location layer is turned on, deactivated when turned off. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    /** Receives positions for the map's location layer. */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
