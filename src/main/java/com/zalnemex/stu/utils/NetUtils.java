package com.zalnemex.stu.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state queries.
 */
public final class NetUtils {
    /** Returned by getNetWorkType when there is no connection. */
    public static final int NETWORK_NONE = -1;

    private NetUtils() {
    }

    /**
     * The active network, or null when there is none.
     */
    public static NetworkInfo getNetworkInfoInstance(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * Whether a network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        NetworkInfo info = getNetworkInfoInstance(context);
        return info != null && info.isConnected();
    }

    /**
     * ConnectivityManager type of the connected network (e.g. TYPE_WIFI, TYPE_MOBILE), or
     * NETWORK_NONE.
     */
    public static int getNetWorkType(Context context) {
        NetworkInfo info = getNetworkInfoInstance(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType();
    }
}
