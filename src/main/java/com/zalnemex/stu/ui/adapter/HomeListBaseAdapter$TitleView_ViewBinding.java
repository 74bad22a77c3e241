/*
 * Fills the title-row holder's view fields from an inflated row and clears them again. The
 * constructor looks up seven views by id and stores each one in the matching holder field. unbind
 * empties the same fields and can succeed only once per binding.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class HomeListBaseAdapter$TitleView_ViewBinding implements Unbinder {
    private HomeListBaseAdapter.TitleView target;

    @UiThread
    public HomeListBaseAdapter$TitleView_ViewBinding(HomeListBaseAdapter.TitleView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'mTvTab1'", TextView.class);
        target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'mTvTab2'", TextView.class);
        target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'mTvTab3'", TextView.class);
        target.mTvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'mTvTab4'", TextView.class);
        target.mLlSelectTab = Utils.findRequiredViewAsType(source, R.id.ll_select_tab, "field 'mLlSelectTab'", LinearLayout.class);
        target.mRlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'mRlMore'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeListBaseAdapter.TitleView target = this.target;
        // A second unbind throws, so each binding must be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so a repeated call fails
        // the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvTab1 = null;
        target.mTvTab2 = null;
        target.mTvTab3 = null;
        target.mTvTab4 = null;
        target.mLlSelectTab = null;
        target.mRlMore = null;
    }
}
