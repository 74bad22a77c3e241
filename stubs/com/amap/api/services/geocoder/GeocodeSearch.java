// Stand-in for the AMap search SDK's GeocodeSearch: hands geocoding and reverse geocoding on to
// android.location.Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.amap.api.services.core.HostGeocoder;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers on the main thread with rCode 0 for success, or a non-zero code (21 I/O, 24 bad
 * parameters, 31 no geocoder) with an empty result.
 */
public class GeocodeSearch {
    /** How many addresses a reverse lookup asks for, to list the places around the point. */
    private static final int REGEOCODE_MAX_RESULTS = 20;
    private static final int GEOCODE_MAX_RESULTS = 10;

    private final Context mContext;
    private OnGeocodeSearchListener mListener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        mContext = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    /** Describes the query's point; places farther than its radius are left out. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final LatLonPoint point = query.getPoint();
        HostGeocoder.fromLocation(mContext, point.getLatitude(), point.getLongitude(), REGEOCODE_MAX_RESULTS,
                new HostGeocoder.Callback() {
                    @Override
                    public void onResult(int code, String info, List<Address> addresses) {
                        List<PoiItem> pois = new ArrayList<PoiItem>();
                        for (Address address : addresses) {
                            if (address.hasLatitude() && address.hasLongitude() && query.getRadius() > 0) {
                                float[] distance = new float[1];
                                Location.distanceBetween(point.getLatitude(), point.getLongitude(),
                                        address.getLatitude(), address.getLongitude(), distance);
                                if (distance[0] > query.getRadius()) {
                                    continue;
                                }
                            }
                            pois.add(HostGeocoder.poiItem(address, point));
                        }
                        Address first = addresses.isEmpty() ? null : addresses.get(0);
                        answerRegeocode(query, code, new RegeocodeAddress(first, pois));
                    }
                });
    }

    /** Finds the coordinates of the query's address. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        HostGeocoder.fromLocationName(mContext, query.getQueryText(), GEOCODE_MAX_RESULTS, new HostGeocoder.Callback() {
            @Override
            public void onResult(int code, String info, List<Address> addresses) {
                List<GeocodeAddress> matches = new ArrayList<GeocodeAddress>();
                for (Address address : addresses) {
                    matches.add(new GeocodeAddress(address));
                }
                if (mListener != null) {
                    mListener.onGeocodeSearched(new GeocodeResult(matches), code);
                }
            }
        });
    }

    private void answerRegeocode(RegeocodeQuery query, int code, RegeocodeAddress address) {
        if (mListener != null) {
            mListener.onRegeocodeSearched(new RegeocodeResult(address), code);
        }
    }
}
