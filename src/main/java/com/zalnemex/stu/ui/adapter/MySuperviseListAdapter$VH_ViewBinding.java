/*
 * Binds and releases the view fields of MySuperviseListAdapter's row holder. The constructor looks
 * up each field's view in the row by id and assigns it, and unbind nulls those fields again.
 * unbind works once per binding; a second call throws.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

/**
 * Fills a row of the user's supervision posts from its view.
 */
public class MySuperviseListAdapter$VH_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets this to null, which marks the binding as released.
     */
    private MySuperviseListAdapter.VH target;

    @UiThread
    public MySuperviseListAdapter$VH_ViewBinding(MySuperviseListAdapter.VH target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class; a missing or mistyped
        // view throws, with the quoted field name in the error.
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_my_supervise_item, "field 'mLlRoot'", LinearLayout.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_my_supervise_tag, "field 'mTvTag'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_supervise_title, "field 'mTvTitle'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_my_supervise_state, "field 'mTvState'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_my_supervise_desc, "field 'mTvDesc'", TextView.class);
        target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_my_supervise_photos, "field 'mRvPhotos'", RecyclerView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_my_supervise_time, "field 'mTvTime'", TextView.class);
        target.mTvNewReply = Utils.findRequiredViewAsType(source, R.id.tv_my_supervise_new_reply, "field 'mTvNewReply'", TextView.class);
        target.mTvRead = Utils.findRequiredViewAsType(source, R.id.tv_my_supervise_read, "field 'mTvRead'", TextView.class);
        target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_my_supervise_reply, "field 'mTvReply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySuperviseListAdapter.VH target = this.target;
        // Reading target once and nulling it before clearing makes a repeated unbind fail at once
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder no longer keeps the row's views reachable through its
        // fields.
        target.mLlRoot = null;
        target.mTvTag = null;
        target.mTvTitle = null;
        target.mTvState = null;
        target.mTvDesc = null;
        target.mRvPhotos = null;
        target.mTvTime = null;
        target.mTvNewReply = null;
        target.mTvRead = null;
        target.mTvReply = null;
    }
}
