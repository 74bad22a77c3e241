// Stand-in for the AMap search SDK's GeocodeResult: the answer to a GeocodeQuery.
package com.amap.api.services.geocoder;

import java.util.List;

/** The matches found (empty when the lookup failed). */
public class GeocodeResult {
    private final List<GeocodeAddress> mAddresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        mAddresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return mAddresses;
    }
}
