/*
 * Connects the three view fields of MoreRepairActivity to the layout: the recycler list, the
 * swipe-refresh layout and the loading view. Each is looked up by id under the source view, which
 * is the activity's decor view for the one-argument constructor, and a missing or mistyped view
 * fails the lookup. unbind clears the stored target before nulling the fields, so a second call
 * throws IllegalStateException.
 */
package com.zalnemex.stu.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MoreRepairActivity_ViewBinding implements Unbinder {
    private MoreRepairActivity target;

    @UiThread
    public MoreRepairActivity_ViewBinding(MoreRepairActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreRepairActivity_ViewBinding(MoreRepairActivity target, View source) {
        this.target = target;

        target.mRvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'mRvPublicList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SwipeRefreshLayout.class);
        target.mAlvLoad = Utils.findRequiredViewAsType(source, R.id.alv_load, "field 'mAlvLoad'", AloadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreRepairActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPublicList = null;
        target.mSrlList = null;
        target.mAlvLoad = null;
    }
}
