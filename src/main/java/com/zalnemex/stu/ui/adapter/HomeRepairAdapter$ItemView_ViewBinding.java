/*
 * Binds the root row and the project, status, address and time text views of a
 * HomeRepairAdapter.ItemView from its row view, and nulls them on unbind. The target reference is
 * cleared first, so a second unbind throws rather than clearing again.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

/**
 * Fills a repair row's fields from its view.
 */
public class HomeRepairAdapter$ItemView_ViewBinding implements Unbinder {
    private HomeRepairAdapter.ItemView target;

    /**
     * Lookups throw when the holder is made if an id is missing or names a view that is not of the
     * requested class.
     */
    @UiThread
    public HomeRepairAdapter$ItemView_ViewBinding(HomeRepairAdapter.ItemView target, View source) {
        this.target = target;

        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_repair_item, "field 'mLlRoot'", LinearLayout.class);
        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_repair_project, "field 'mTvProject'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_repair_status, "field 'mTvStatus'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_repair_address, "field 'mTvAddress'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRepairAdapter.ItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlRoot = null;
        target.mTvProject = null;
        target.mTvStatus = null;
        target.mTvAddress = null;
        target.mTvTime = null;
    }
}
