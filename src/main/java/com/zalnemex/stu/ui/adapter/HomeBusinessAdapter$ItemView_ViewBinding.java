/*
 * Connects the views of one business row layout to the fields of HomeBusinessAdapter.ItemView. The
 * constructor looks up each view by id in the row, checks its type and stores it in the holder.
 * unbind nulls each of those fields so the holder stops referencing the views. No click listeners
 * are attached here, because ItemView sets its own listener on mRlRoot after binding.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;

public class HomeBusinessAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind uses it to detect a repeated
   * call.
   */
  private HomeBusinessAdapter.ItemView target;

  @UiThread
  public HomeBusinessAdapter$ItemView_ViewBinding(
      HomeBusinessAdapter.ItemView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type. The holder's constructor can use these fields only after this constructor returns.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The rating bar is the project's own RatingBar type, not the platform widget.
    target.mRatingRb = Utils.findRequiredViewAsType(source, R.id.rating_rb, "field 'mRatingRb'", RatingBar.class);
    target.mTvDeliverPrice = Utils.findRequiredViewAsType(source, R.id.deliver_price, "field 'mTvDeliverPrice'", TextView.class);
    target.mTvDistributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'mTvDistributionPrice'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlRoot'", RelativeLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    // The divider is stored as a plain View, so its type is not checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ll_full_cut = Utils.findRequiredViewAsType(source, R.id.ll_full_cut, "field 'll_full_cut'", LinearLayout.class);
    target.tv_full_cut = Utils.findRequiredViewAsType(source, R.id.tv_full_cut_info, "field 'tv_full_cut'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'tv_discount'", TextView.class);
    target.ll_first_order = Utils.findRequiredViewAsType(source, R.id.ll_first_order, "field 'll_first_order'", LinearLayout.class);
    target.tv_first_order_info = Utils.findRequiredViewAsType(source, R.id.tv_first_order_info, "field 'tv_first_order_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBusinessAdapter.ItemView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields one per view, in the order they were bound.
    target.mTvName = null;
    target.mRatingRb = null;
    target.mTvDeliverPrice = null;
    target.mTvDistributionPrice = null;
    target.mRlRoot = null;
    target.mIvIcon = null;
    target.line = null;
    target.ll_full_cut = null;
    target.tv_full_cut = null;
    target.ll_discount = null;
    target.tv_discount = null;
    target.ll_first_order = null;
    target.tv_first_order_info = null;
  }
}
