// Stand-in helper for the AMap stand-ins (not a class of the real SDK): runs a lookup on Android's
// android.location.Geocoder and answers on the main thread.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Geocoder lookups with result codes: 0 for success, 21 for an I/O failure, 24 for bad
 * parameters and 31 when the host has no geocoder.
 */
public final class HostGeocoder {
    private static final int CODE_SUCCESS = 0;
    private static final int CODE_IO = 21;
    private static final int CODE_INVALID_PARAMS = 24;
    private static final int CODE_UNKNOWN = 31;

    /** Answer of one lookup, always called on the main thread. */
    public interface Callback {
        void onResult(int code, String info, List<Address> addresses);
    }

    private HostGeocoder() {
    }

    public static void fromLocation(Context context, final double latitude, final double longitude,
                                    final int maxResults, final Callback callback) {
        run(context, null, latitude, longitude, maxResults, callback);
    }

    public static void fromLocationName(Context context, String name, int maxResults, Callback callback) {
        if (name == null || name.trim().length() == 0) {
            post(callback, CODE_INVALID_PARAMS, "empty query", null);
            return;
        }
        run(context, name, 0, 0, maxResults, callback);
    }

    private static void run(Context context, final String name, final double latitude, final double longitude,
                            final int maxResults, final Callback callback) {
        if (!Geocoder.isPresent()) {
            post(callback, CODE_UNKNOWN, "no geocoder on this device", null);
            return;
        }
        final Geocoder geocoder = new Geocoder(context.getApplicationContext());
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // The listener form does not block, and answers on a thread of its own.
                Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        post(callback, CODE_SUCCESS, "success", addresses);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        post(callback, CODE_IO, errorMessage == null ? "geocoder error" : errorMessage, null);
                    }
                };
                if (name != null) {
                    geocoder.getFromLocationName(name, maxResults, listener);
                } else {
                    geocoder.getFromLocation(latitude, longitude, maxResults, listener);
                }
            } else {
                // The older form blocks, so it runs on a worker thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<Address> addresses = name != null
                                    ? geocoder.getFromLocationName(name, maxResults)
                                    : geocoder.getFromLocation(latitude, longitude, maxResults);
                            post(callback, CODE_SUCCESS, "success", addresses);
                        } catch (IOException e) {
                            post(callback, CODE_IO, String.valueOf(e.getMessage()), null);
                        } catch (IllegalArgumentException e) {
                            post(callback, CODE_INVALID_PARAMS, String.valueOf(e.getMessage()), null);
                        }
                    }
                }).start();
            }
        } catch (IllegalArgumentException e) {
            post(callback, CODE_INVALID_PARAMS, String.valueOf(e.getMessage()), null);
        }
    }

    private static void post(final Callback callback, final int code, final String info, final List<Address> addresses) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, info, addresses == null ? new ArrayList<Address>() : addresses);
            }
        });
    }

    /** The first address line, which holds the whole address, or null. */
    public static String addressText(Address address) {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }

    /**
     * A place from an address: titled by its feature name (else its address), at its own
     * coordinates, else at the fallback point; null when it has neither.
     */
    public static PoiItem poiItem(Address address, LatLonPoint fallback) {
        LatLonPoint point = address.hasLatitude() && address.hasLongitude()
                ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : fallback;
        if (point == null) {
            return null;
        }
        String text = addressText(address);
        String title = address.getFeatureName() != null ? address.getFeatureName() : text;
        return new PoiItem(title == null ? "" : title, point, text, address.getAdminArea(), address.getLocality());
    }
}
