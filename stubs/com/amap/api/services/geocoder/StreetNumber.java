// Stand-in for the AMap search SDK's StreetNumber: the street part of a reverse-geocoded address.
package com.amap.api.services.geocoder;

/** The street of an address. */
public class StreetNumber {
    private final String mStreet;

    StreetNumber(String street) {
        mStreet = street;
    }

    public String getStreet() {
        return mStreet;
    }
}
