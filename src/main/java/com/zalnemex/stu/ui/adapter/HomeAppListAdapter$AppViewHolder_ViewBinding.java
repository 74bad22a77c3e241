/*
 * Fills the four view fields of a HomeAppListAdapter.AppViewHolder from its inflated cell and
 * clears them again on unbind. The constructor looks up each id under the given source view.
 * unbind drops the holder reference first, so a second call throws instead of clearing twice.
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
 * Fills AppViewHolder's fields from the app cell.
 */
public class HomeAppListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    private HomeAppListAdapter.AppViewHolder target;

    /**
     * Each lookup throws if the cell layout has no view with that id, or if a typed lookup finds a
     * view of another class. The dot is looked up as a plain View, so any view type fits there.
     */
    @UiThread
    public HomeAppListAdapter$AppViewHolder_ViewBinding(HomeAppListAdapter.AppViewHolder target, View source) {
        this.target = target;

        target.mLlAppItem = Utils.findRequiredViewAsType(source, R.id.ll_app_item, "field 'mLlAppItem'", LinearLayout.class);
        target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
        target.mVAppDot = Utils.findRequiredView(source, R.id.v_app_dot, "field 'mVAppDot'");
        target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAppListAdapter.AppViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlAppItem = null;
        target.mIvAppIcon = null;
        target.mVAppDot = null;
        target.mTvAppName = null;
    }
}
