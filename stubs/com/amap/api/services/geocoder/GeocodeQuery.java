// Stand-in for the AMap search SDK's GeocodeQuery: a place-name to coordinates request.
package com.amap.api.services.geocoder;

/** The address to look up and, optionally, the city it lies in. */
public class GeocodeQuery {
    private final String mLocationName;
    private final String mCity;

    public GeocodeQuery(String locationName, String city) {
        mLocationName = locationName;
        mCity = city;
    }

    /** The text handed to the Geocoder: the city, when given, then the address. */
    String getQueryText() {
        if (mCity == null || mCity.length() == 0 || mLocationName == null) {
            return mLocationName;
        }
        return mCity + " " + mLocationName;
    }
}
