/*
 * Fills the two annotated fields of RateAdapter.ItemViewHolder. The inject method finds each view
 * by id in the source and casts it into the matching field, and reset sets both fields back to
 * null.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;

public class RateAdapter$ItemViewHolder$$ViewInjector<T extends com.zalnemex.stu.module.order.orderlist.addrate.adapter.RateAdapter.ItemViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the target field, so a failed lookup for this id can report
        // which field it was meant for.
        view = finder.findRequiredView(source, R.id.tv_cmt_lable, "field 'mTvCmtLable'");
        target.mTvCmtLable = finder.castView(view, R.id.tv_cmt_lable, "field 'mTvCmtLable'");
        view = finder.findRequiredView(source, R.id.rating_rb, "field 'mRatingRb'");
        target.mRatingRb = finder.castView(view, R.id.rating_rb, "field 'mRatingRb'");
    }

    @Override public void reset(T target) {
        target.mTvCmtLable = null;
        target.mRatingRb = null;
    }
}
