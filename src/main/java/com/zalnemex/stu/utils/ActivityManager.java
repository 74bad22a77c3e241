package com.zalnemex.stu.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Keeps the screens of a flow (e.g. shop list, shop, order) so they can be closed together once
 * the flow ends.
 */
public final class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final LinkedList<WeakReference<Activity>> mActivities = new LinkedList<>();

    private ActivityManager() {
    }

    public static ActivityManager getScreenManager() {
        return INSTANCE;
    }

    /**
     * Adds the activity; activities already finished or collected are dropped.
     */
    public synchronized void pushActivity(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = mActivities.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a == activity || a.isFinishing()) {
                it.remove();
            }
        }
        mActivities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes and forgets every kept activity except those of the given class (null: all).
     */
    public synchronized void popAllActivityExceptOne(Class<?> cls) {
        for (Iterator<WeakReference<Activity>> it = mActivities.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a != null && cls != null && a.getClass().equals(cls)) {
                continue;
            }
            it.remove();
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
    }
}
