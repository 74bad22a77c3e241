/*
 * Binds the root row, logo, title and intro of a HomeEmploymentAdapter.ItemView from its row view
 * and nulls them on unbind. The target is dropped first, so a second unbind throws.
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
 * Fills a project row's fields from its view.
 */
public class HomeEmploymentAdapter$ItemView_ViewBinding implements Unbinder {
    private HomeEmploymentAdapter.ItemView target;

    /**
     * Each lookup throws when the holder is created if the layout lacks the id or holds a view of
     * another class there.
     */
    @UiThread
    public HomeEmploymentAdapter$ItemView_ViewBinding(HomeEmploymentAdapter.ItemView target, View source) {
        this.target = target;

        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_employment_item, "field 'mLlRoot'", LinearLayout.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_employment_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_employment_title, "field 'mTvTitle'", TextView.class);
        target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_employment_intro, "field 'mTvIntro'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeEmploymentAdapter.ItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlRoot = null;
        target.mIvLogo = null;
        target.mTvTitle = null;
        target.mTvIntro = null;
    }
}
