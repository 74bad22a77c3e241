/*
 * Tracks device connectivity in static fields and fans each change out to registered listeners. An
 * instance is registered with a Context for CONNECTIVITY_ACTION; each matching broadcast reads the
 * current NetworkInfo, overwrites the shared static type, name and extra info, and then calls
 * every listener with them. Static getters expose the last known state to any caller, and
 * registerListener replays that state to a new listener once at least one broadcast has arrived.
 * The listener list is static, so it is kept across register and unregister of any receiver
 * instance.
 */
package com.zalnemex.stu.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.zalnemex.stu.utils.NetUtils;

import java.util.ArrayList;

public class ConnectChangeReceiver extends BroadcastReceiver {
    private static volatile String sTypeName;
    private static volatile String sExtraInfo;
    /**
     * Last seen network type: Integer.MAX_VALUE until the first broadcast, -1 when no network is
     * available, otherwise the type NetworkInfo reports, such as ConnectivityManager.TYPE_WIFI.
     */
    private static volatile int sType;

    private boolean mRegistered;
    private int mOldType;

    private static ArrayList<OnConnectChangedListener> sListeners;

    public interface OnConnectChangedListener {
        void onConnectChange(int type, String typeName, String extraInfo);
    }

    static {
        // Integer.MAX_VALUE 表示尚未收到网络状态
        sType = Integer.MAX_VALUE;
        sListeners = new ArrayList<OnConnectChangedListener>();
    }

    public ConnectChangeReceiver() {
        mRegistered = false;
        mOldType = Integer.MIN_VALUE;
    }

    public static int getType() {
        return sType;
    }

    /**
     * Only -1 counts as disconnected, so before the first broadcast, while sType is still
     * Integer.MAX_VALUE, this returns true.
     */
    public static boolean isConnected() {
        return sType != -1;
    }

    public static String getTypeName() {
        return sTypeName;
    }

    public void register(Context context) {
        // The flag keeps a second call on the same instance from registering it twice.
        if (!mRegistered) {
            mRegistered = true;

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(this, intentFilter);
        }
    }

    public void unregister(Context context) {
        try {
            // Any exception, such as the one for unregistering a receiver that was never
            // registered, is swallowed and the flag is reset anyway.
            context.unregisterReceiver(this);
        } catch (Exception ign) {
        }
        mRegistered = false;
    }

    public static void registerListener(OnConnectChangedListener l) {
        if (l != null && !sListeners.contains(l)) {
            // Replays the known state to the new listener before adding it; nothing is replayed
            // while sType is still Integer.MAX_VALUE.
            if (sType != Integer.MAX_VALUE) {
                l.onConnectChange(sType, sTypeName, sExtraInfo);
            }
            sListeners.add(l);
        }
    }

    public static void unregisterListener(OnConnectChangedListener l) {
        if (l != null) {
            sListeners.remove(l);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            return;
        }

        // 获取当前网络状态对象
        NetworkInfo networkInfo = NetUtils.getNetworkInfoInstance(context);
        if (networkInfo != null && networkInfo.isAvailable()) {
            sType = networkInfo.getType();
            sTypeName = networkInfo.getTypeName();
            sExtraInfo = networkInfo.getExtraInfo();

            // When the network gives no extra info, or the type name is wifi in any case, extra
            // info becomes the type name; for example a mobile network with empty extra info
            // reports extraInfo MOBILE.
            if (TextUtils.isEmpty(sExtraInfo)
            		|| "wifi".equalsIgnoreCase(sTypeName)) {
                sExtraInfo = sTypeName;
            }

            showUpdate(context, sType);
        } else {
            sType = -1;
            sTypeName = null;
            sExtraInfo = null;
        }
        
        if (sListeners.size() > 0) {
            // Listeners are copied to an array first, so one that unregisters itself during its
            // callback does not disturb the iteration over sListeners.
            OnConnectChangedListener[] ls = new OnConnectChangedListener[sListeners.size()];
            sListeners.toArray(ls);

            for (OnConnectChangedListener l : ls) {
                if (l != null) {
                    l.onConnectChange(sType, sTypeName, sExtraInfo);
                }
            }
        }
    }
    
    private void showUpdate(Context context, int type) {
    	mOldType = type;
    }
}
