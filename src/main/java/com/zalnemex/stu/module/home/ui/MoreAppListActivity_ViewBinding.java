/*
 * Connects MoreAppListActivity's recycler view field to the layout. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one looks up R.id.recyclerview
 * under the given root, failing if it is absent or of another type.
 */
package com.zalnemex.stu.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class MoreAppListActivity_ViewBinding implements Unbinder {
    private MoreAppListActivity target;

    @UiThread
    public MoreAppListActivity_ViewBinding(MoreAppListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreAppListActivity_ViewBinding(MoreAppListActivity target, View source) {
        this.target = target;

        target.mAppListRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mAppListRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreAppListActivity target = this.target;
        // The target is cleared before the field is nulled, so a second unbind call throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppListRecycleView = null;
    }
}
