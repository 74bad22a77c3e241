// Stand-in for the AMap map SDK's CameraUpdate: a camera move to apply.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A new centre and zoom level. */
public class CameraUpdate {
    final LatLng mTarget;
    final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }
}
