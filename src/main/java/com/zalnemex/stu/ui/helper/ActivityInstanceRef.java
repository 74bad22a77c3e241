package com.zalnemex.stu.ui.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the activity in the foreground and the activities that are alive (resumed at least once
 * and not yet destroyed). Activities are held weakly, so tracking never leaks them.
 */
public final class ActivityInstanceRef {
    private static WeakReference<Activity> sCurActivity;
    private static final List<WeakReference<Activity>> sActivities = new ArrayList<>();

    private ActivityInstanceRef() {
    }

    /**
     * Marks the activity as the current one and counts it as alive.
     */
    public static synchronized void setCurActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        sCurActivity = new WeakReference<>(activity);
        if (indexOf(activity) < 0) {
            sActivities.add(new WeakReference<>(activity));
        }
    }

    /**
     * Forgets the activity; the current reference is cleared only if it points at it.
     */
    public static synchronized void clearCurActivity(Activity activity) {
        if (sCurActivity != null && sCurActivity.get() == activity) {
            sCurActivity = null;
        }
        int index = indexOf(activity);
        if (index >= 0) {
            sActivities.remove(index);
        }
    }

    /**
     * The activity last set as current, or null.
     */
    public static synchronized Activity getCurActivity() {
        return sCurActivity == null ? null : sCurActivity.get();
    }

    /**
     * Number of tracked activities still alive.
     */
    public static synchronized int getActivityCount() {
        indexOf(null);
        return sActivities.size();
    }

    /**
     * Index of the activity in the list, dropping entries whose activity was collected.
     */
    private static int indexOf(Activity activity) {
        int found = -1;
        int i = 0;
        for (Iterator<WeakReference<Activity>> it = sActivities.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null) {
                it.remove();
                continue;
            }
            if (a == activity) {
                found = i;
            }
            i++;
        }
        return found;
    }
}
