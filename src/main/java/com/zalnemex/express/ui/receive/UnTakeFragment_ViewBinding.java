/*
 * Looks up the fragment's loading page, list and refresh layout by id in the inflated view and
 * assigns them to its fields; unbind sets those fields back to null and may be called only once.
 */
package com.zalnemex.express.ui.receive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class UnTakeFragment_ViewBinding implements Unbinder {
    private UnTakeFragment target;

    @UiThread
    public UnTakeFragment_ViewBinding(UnTakeFragment target, View source) {
        this.target = target;

        // Butter Knife throws if a view with the given id is missing or is not of the given type,
        // and the quoted field name appears in that error.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AloadingView.class);
        target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'myRecycleView'", RecyclerView.class);
        target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UnTakeFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before its fields are nulled, so this binder no longer holds the
        // fragment.
        this.target = null;

        target.loadingView = null;
        target.myRecycleView = null;
        target.swipeRefreshWidget = null;
    }
}
