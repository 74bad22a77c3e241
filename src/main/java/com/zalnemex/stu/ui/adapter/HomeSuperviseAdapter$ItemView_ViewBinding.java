/*
 * Binds the eight views of a HomeSuperviseAdapter.ItemView from its row view: the root row, the
 * avatar image and six text views for name, time, tag, title, read and reply. unbind nulls all of
 * them, so the holder drops its view references. The target is cleared before the fields, which
 * makes a second unbind throw instead of running twice.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

/**
 * Fills a supervision post row's fields from its view.
 */
public class HomeSuperviseAdapter$ItemView_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
     */
    private HomeSuperviseAdapter.ItemView target;

    /**
     * Every lookup is required: a missing id, or a view of another class, throws while the holder
     * is being created. The layout and these ids must therefore be kept in step.
     */
    @UiThread
    public HomeSuperviseAdapter$ItemView_ViewBinding(HomeSuperviseAdapter.ItemView target, View source) {
        this.target = target;

        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_supervise_item, "field 'mLlRoot'", LinearLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_supervise_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_supervise_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_supervise_time, "field 'mTvTime'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_supervise_tag, "field 'mTvTag'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_supervise_title, "field 'mTvTitle'", TextView.class);
        target.mTvRead = Utils.findRequiredViewAsType(source, R.id.tv_supervise_read, "field 'mTvRead'", TextView.class);
        target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_supervise_reply, "field 'mTvReply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSuperviseAdapter.ItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlRoot = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvTag = null;
        target.mTvTitle = null;
        target.mTvRead = null;
        target.mTvReply = null;
    }
}
