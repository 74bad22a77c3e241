// Stand-in for the AMap map SDK's CameraPosition: where the map looks.
package com.amap.api.maps.model;

/** The centre and zoom level of the map. */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
