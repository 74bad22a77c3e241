// Stand-in for the AMap search SDK's PoiSearch: hands a keyword place search on to
// android.location.Geocoder.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.HostGeocoder;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers on the main thread with rCode 0 for success, or a non-zero code (21 I/O, 24 bad
 * parameters, 31 no geocoder) with an empty result. Matches without coordinates are left out.
 */
public class PoiSearch {
    private final Context mContext;
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword search, paged; pages count from 0. */
    public static class Query {
        private final String mKeyword;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum;
        private boolean mCityLimit;

        /** The type (a place category) has no Geocoder counterpart and is not used. */
        public Query(String keyword, String type, String city) {
            mKeyword = keyword;
            mCity = city;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        /** When set and a city is given, only places in that city are kept. */
        public void setCityLimit(boolean cityLimit) {
            mCityLimit = cityLimit;
        }
    }

    public PoiSearch(Context context, Query query) {
        mContext = context;
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        final Query query = mQuery;
        final boolean hasCity = query.mCity != null && query.mCity.length() > 0;
        String text = hasCity && query.mKeyword != null ? query.mCity + " " + query.mKeyword : query.mKeyword;
        HostGeocoder.fromLocationName(mContext, text, (query.mPageNum + 1) * query.mPageSize, new HostGeocoder.Callback() {
            @Override
            public void onResult(int code, String info, List<Address> addresses) {
                ArrayList<PoiItem> found = new ArrayList<PoiItem>();
                for (Address address : addresses) {
                    if (query.mCityLimit && hasCity
                            && (address.getLocality() == null || !address.getLocality().contains(query.mCity))) {
                        continue;
                    }
                    PoiItem item = HostGeocoder.poiItem(address, null);
                    if (item != null) {
                        found.add(item);
                    }
                }
                int from = Math.min(query.mPageNum * query.mPageSize, found.size());
                int to = Math.min(from + query.mPageSize, found.size());
                if (mListener != null) {
                    mListener.onPoiSearched(new PoiResult(new ArrayList<PoiItem>(found.subList(from, to))), code);
                }
            }
        });
    }
}
