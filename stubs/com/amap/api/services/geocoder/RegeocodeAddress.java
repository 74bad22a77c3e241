// Stand-in for the AMap search SDK's RegeocodeAddress: a point described as an address with the
// places around it, built from android.location.Address.
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts the host's Address has no field for (township, neighbourhood) and parts it lacks for this
 * point are empty.
 */
public class RegeocodeAddress {
    private final String mDistrict;
    private final String mTownship = "";
    private final String mNeighborhood = "";
    private final String mBuilding;
    private final StreetNumber mStreetNumber;
    private final List<PoiItem> mPois;

    /** address may be null when nothing was found; pois is never null. */
    RegeocodeAddress(Address address, List<PoiItem> pois) {
        mDistrict = text(address != null ? address.getSubLocality() : null);
        mBuilding = text(address != null ? address.getPremises() : null);
        mStreetNumber = new StreetNumber(text(address != null ? address.getThoroughfare() : null));
        mPois = pois != null ? pois : new ArrayList<PoiItem>();
    }

    private static String text(String part) {
        return part != null ? part : "";
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getTownship() {
        return mTownship;
    }

    public String getNeighborhood() {
        return mNeighborhood;
    }

    public String getBuilding() {
        return mBuilding;
    }

    public StreetNumber getStreetNumber() {
        return mStreetNumber;
    }

    public List<PoiItem> getPois() {
        return mPois;
    }
}
