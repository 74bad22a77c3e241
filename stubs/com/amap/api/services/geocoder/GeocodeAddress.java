// Stand-in for the AMap search SDK's GeocodeAddress: one match of a GeocodeQuery, built from
// android.location.Address.
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.HostGeocoder;
import com.amap.api.services.core.LatLonPoint;

/**
 * Parts the host's Address has no field for (adcode, level, neighbourhood, township) are empty.
 * The point is null when the match came without coordinates.
 */
public class GeocodeAddress {
    private final Address mAddress;

    GeocodeAddress(Address address) {
        mAddress = address;
    }

    public String getAdcode() {
        return "";
    }

    public String getBuilding() {
        return mAddress.getPremises();
    }

    public String getCity() {
        return mAddress.getLocality();
    }

    public String getFormatAddress() {
        return HostGeocoder.addressText(mAddress);
    }

    public LatLonPoint getLatLonPoint() {
        if (mAddress.hasLatitude() && mAddress.hasLongitude()) {
            return new LatLonPoint(mAddress.getLatitude(), mAddress.getLongitude());
        }
        return null;
    }

    public String getLevel() {
        return "";
    }

    public String getNeighborhood() {
        return "";
    }

    public String getProvince() {
        return mAddress.getAdminArea();
    }

    public String getTownship() {
        return "";
    }
}
