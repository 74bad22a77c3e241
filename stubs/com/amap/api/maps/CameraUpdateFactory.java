// Stand-in for the AMap map SDK's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Makes camera moves. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
