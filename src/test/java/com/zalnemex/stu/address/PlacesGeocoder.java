/*
 * Replaces the platform geocoder in Robolectric tests with a fixed, shared list of places. place()
 * builds an address and appends it to that list, and both lookups answer from it at once through
 * the given listener, not on another thread. The list is static, so places added earlier stay
 * visible to every later lookup; nothing in this class clears it. Lookup by point ignores the
 * point and returns the head of the list, which is why the first place added counts as the
 * device's own address.
 */
package com.zalnemex.stu.address;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Test shadow of Android's Geocoder: the places of a test, found by point or by name. */
@Implements(Geocoder.class)
public class PlacesGeocoder {
    /**
     * Order of insertion is the order lookups return; reverse lookup depends on it.
     */
    static final List<Address> PLACES = new ArrayList<>();

    /** A place; the first one added is the address of the device's position. */
    static Address place(String name, double latitude, double longitude) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        a.setAdminArea("湖北省");
        a.setLocality("武汉市");
        a.setSubLocality("洪山区");
        a.setPremises(name);
        a.setThoroughfare("东湖路");
        a.setAddressLine(0, "东湖路" + name);
        // Added before returning, so a place exists for lookups even if the caller drops the
        // returned address.
        PLACES.add(a);
        return a;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
        // subList is only a view of the list, so it is copied; a later place() would otherwise
        // break the view. A negative max makes subList throw.
        listener.onGeocode(new ArrayList<>(PLACES.subList(0, Math.min(max, PLACES.size()))));
    }

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        for (Address a : PLACES) {
            // Matches are kept in insertion order, and the loop stops adding once max are found.
            if (a.getFeatureName().contains(name.trim()) && found.size() < max) {
                found.add(a);
            }
        }
        listener.onGeocode(found);
    }
}
