/*
 * Finds the activity's list, refresh layout and loading view by id and assigns them to its fields,
 * and unbind sets those fields back to null.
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

/**
 * viewBinding
 */

public class PublicSuperviseActivity_ViewBinding implements Unbinder {
    private PublicSuperviseActivity target;

    @UiThread
    public PublicSuperviseActivity_ViewBinding(PublicSuperviseActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicSuperviseActivity_ViewBinding(PublicSuperviseActivity target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is missing or the view has another
        // type.
        target.mRvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'mRvPublicList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SwipeRefreshLayout.class);
        target.mAlvLoad = Utils.findRequiredViewAsType(source, R.id.alv_load, "field 'mAlvLoad'", AloadingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PublicSuperviseActivity target = this.target;
        // A second unbind throws, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPublicList = null;
        target.mSrlList = null;
        target.mAlvLoad = null;
    }
}
