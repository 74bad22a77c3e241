// Stand-in for the AMap search SDK's RegeocodeResult: the answer to a RegeocodeQuery.
package com.amap.api.services.geocoder;

/** The address found (an empty one when the lookup failed). */
public class RegeocodeResult {
    private final RegeocodeAddress mAddress;

    RegeocodeResult(RegeocodeAddress address) {
        mAddress = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return mAddress;
    }
}
