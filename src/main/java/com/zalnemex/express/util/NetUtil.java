/*
 * Reports whether the device has an active network, returning false at each step where a needed
 * object is missing.
 */
package com.zalnemex.express.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public class NetUtil {

    private NetUtil() {
    }

    /** Whether a network is connected (or connecting) now. */
    public static boolean isNetworkConnected(Context context) {
        // A null context would make getSystemService throw, so it counts as no network.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Also true while a connection is still being made, so a request sent right after may
        // still fail.
        return info != null && info.isConnectedOrConnecting();
    }
}
