// Stand-in for the Umeng share SDK's ContextUtil: gives the application context.
package com.umeng.socialize.utils;

import android.content.Context;

/** The running application, as a context. */
public final class ContextUtil {
    private ContextUtil() {
    }

    /** The host's current application, or null if it cannot be had. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
