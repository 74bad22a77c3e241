// Stand-in for the AMap location SDK's AMapLocationClient: hands location on to Android's
// LocationManager (last known fix of the GPS, network and passive providers, then updates) and,
// when an address is wanted, to android.location.Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.HostGeocoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers AMapLocation results to its listener on the main thread: error code 0 for a fix, or
 * a non-zero code with error info when none can be had. In continuous mode a failed start is
 * retried every interval; in once mode the client stops after the first result.
 */
public class AMapLocationClient {
    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;
    /** Bumped by every start and stop, so results of an earlier run are dropped. */
    private int mRun;

    private final LocationListener mFixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no fix within the timeout"));
            if (mOption.isOnceLocation()) {
                halt();
            }
        }
    };

    private final Runnable mRetry = new Runnable() {
        @Override
        public void run() {
            if (mStarted) {
                begin();
            }
        }
    };

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Applies from the next startLocation. */
    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public boolean isStarted() {
        return mStarted;
    }

    /** Starts (or restarts) locating with the current option. */
    public void startLocation() {
        halt();
        mRun++;
        mStarted = true;
        begin();
    }

    /** Stops updates; results still on their way are dropped. */
    public void stopLocation() {
        halt();
        mRun++;
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void begin() {
        List<String> providers = enabledProviders();
        if (providers.isEmpty()) {
            fail("no location provider enabled");
            return;
        }
        try {
            Location last = lastKnown();
            if (last != null) {
                onFix(last);
                if (!mStarted) {
                    return;
                }
            }
            for (String provider : providers) {
                if (mOption.isOnceLocation()) {
                    mLocationManager.requestSingleUpdate(provider, mFixListener, Looper.getMainLooper());
                } else {
                    mLocationManager.requestLocationUpdates(provider, mOption.getInterval(), 0f,
                            mFixListener, Looper.getMainLooper());
                }
            }
            if (last == null) {
                // The HTTP timeout option bounds the wait for a first fix in this stub, unlike the
                // AMap SDK, where it is the timeout of the SDK's network requests.
                mHandler.postDelayed(mTimeout, mOption.getHttpTimeOut());
            }
        } catch (SecurityException e) {
            mLocationManager.removeUpdates(mFixListener);
            fail("no location permission");
        }
    }

    /** The providers the mode asks, in order, that exist and are enabled. */
    private List<String> enabledProviders() {
        List<String> wanted = new ArrayList<String>();
        if (mOption.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) {
            if (mOption.isGpsFirst()) {
                wanted.add(LocationManager.GPS_PROVIDER);
                wanted.add(LocationManager.NETWORK_PROVIDER);
            } else {
                wanted.add(LocationManager.NETWORK_PROVIDER);
                wanted.add(LocationManager.GPS_PROVIDER);
            }
        } else {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        wanted.add(LocationManager.PASSIVE_PROVIDER);
        List<String> enabled = new ArrayList<String>();
        if (mLocationManager == null) {
            return enabled;
        }
        List<String> all = mLocationManager.getAllProviders();
        for (String provider : wanted) {
            if (all.contains(provider) && mLocationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    /** The newest last known fix of the GPS, network and passive providers, or null. */
    private Location lastKnown() {
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER};
        List<String> all = mLocationManager.getAllProviders();
        Location best = null;
        for (String provider : providers) {
            if (!all.contains(provider)) {
                continue;
            }
            Location fix = mLocationManager.getLastKnownLocation(provider);
            if (fix != null && acceptable(fix) && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        return best;
    }

    private boolean acceptable(Location fix) {
        if (mOption.isMockEnable()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return !fix.isMock();
        }
        return Build.VERSION.SDK_INT < 18 || !fix.isFromMockProvider();
    }

    private void onFix(Location fix) {
        if (!mStarted || !acceptable(fix)) {
            return;
        }
        mHandler.removeCallbacks(mTimeout);
        if (mOption.isOnceLocation()) {
            halt();
        }
        // The fix comes straight from Android's LocationManager, so its coordinates are WGS-84 in
        // this stub, unlike the AMap SDK, which reports GCJ-02 coordinates within China.
        final AMapLocation location = new AMapLocation(fix);
        if (!mOption.isNeedAddress()) {
            deliver(location);
            return;
        }
        final int run = mRun;
        HostGeocoder.fromLocation(mContext, fix.getLatitude(), fix.getLongitude(), 1, new HostGeocoder.Callback() {
            @Override
            public void onResult(int code, String info, List<Address> addresses) {
                // A failed lookup still leaves a fix: it is delivered without address parts.
                if (!addresses.isEmpty()) {
                    fill(location, addresses.get(0));
                }
                if (run == mRun && mListener != null) {
                    mListener.onLocationChanged(location);
                }
            }
        });
    }

    /** cityCode and adCode have no Geocoder counterpart and stay null. */
    private static void fill(AMapLocation location, Address address) {
        location.setProvince(address.getAdminArea());
        location.setCity(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
        location.setDistrict(address.getSubLocality());
        location.setStreet(address.getThoroughfare());
        location.setStreetNum(address.getSubThoroughfare());
        location.setAoiName(address.getFeatureName());
        location.setAddress(HostGeocoder.addressText(address));
    }

    private void fail(String info) {
        deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, info));
        if (mOption.isOnceLocation()) {
            halt();
        } else {
            mHandler.postDelayed(mRetry, Math.max(mOption.getInterval(), 1000));
        }
    }

    private void deliver(final AMapLocation location) {
        final int run = mRun;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (run == mRun && mListener != null) {
                    mListener.onLocationChanged(location);
                }
            }
        });
    }

    private void halt() {
        mStarted = false;
        mHandler.removeCallbacks(mTimeout);
        mHandler.removeCallbacks(mRetry);
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mFixListener);
        }
    }
}
