/*
 * Binds the five views of a HomeBulletinAdapter.ItemView from its row view and nulls them on
 * unbind: the root row, title, intro, time and image. unbind clears the target reference before
 * the fields, so calling it a second time throws instead of running again.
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
 * Fills a notice row's fields from its view.
 */
public class HomeBulletinAdapter$ItemView_ViewBinding implements Unbinder {
    private HomeBulletinAdapter.ItemView target;

    /**
     * A missing id, or a view that is not of the named class, throws here when the holder is
     * built, not later when a row is bound.
     */
    @UiThread
    public HomeBulletinAdapter$ItemView_ViewBinding(HomeBulletinAdapter.ItemView target, View source) {
        this.target = target;

        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_bulletin_item, "field 'mLlRoot'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'mTvTitle'", TextView.class);
        target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_intro, "field 'mTvIntro'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_time, "field 'mTvTime'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_bulletin_img, "field 'mIvImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBulletinAdapter.ItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlRoot = null;
        target.mTvTitle = null;
        target.mTvIntro = null;
        target.mTvTime = null;
        target.mIvImg = null;
    }
}
