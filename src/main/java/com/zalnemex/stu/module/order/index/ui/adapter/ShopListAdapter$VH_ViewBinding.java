/*
 * Resolves the views of a ShopListAdapter.VH row by resource id into the holder's fields and
 * releases them on unbind. Besides the basic merchant views, it binds a divider view and three
 * promotion rows (full-cut, discount, first-order) with their text views, all taken from the same
 * inflated layout. The constructor fills every field once on the UI thread. unbind clears target
 * first, so a second call throws.
 */
package com.zalnemex.stu.module.order.index.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;

public class ShopListAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private ShopListAdapter.VH target;

  @UiThread
  public ShopListAdapter$VH_ViewBinding(ShopListAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is missing from source or
    // the view has another class. All fifteen ids must therefore exist in the inflated layout.
    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_merchant_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant, "field 'ivMerchant'", ImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.ratingRb = Utils.findRequiredViewAsType(source, R.id.rating_rb, "field 'ratingRb'", RatingBar.class);
    target.salesVolume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'salesVolume'", TextView.class);
    target.deliverPrice = Utils.findRequiredViewAsType(source, R.id.deliver_price, "field 'deliverPrice'", TextView.class);
    target.distributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'distributionPrice'", TextView.class);
    target.merchantOperatingStatus = Utils.findRequiredViewAsType(source, R.id.item_merchant_operating_status, "field 'merchantOperatingStatus'", ImageView.class);
    // The divider is looked up as a plain View because only its visibility is changed by the
    // adapter.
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
    ShopListAdapter.VH target = this.target;
    // Reading and nulling target before clearing the fields makes a repeated call fail at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewHolder = null;
    target.ivMerchant = null;
    target.tvMerchantName = null;
    target.ratingRb = null;
    target.salesVolume = null;
    target.deliverPrice = null;
    target.distributionPrice = null;
    target.merchantOperatingStatus = null;
    target.line = null;
    target.ll_full_cut = null;
    target.tv_full_cut = null;
    target.ll_discount = null;
    target.tv_discount = null;
    target.ll_first_order = null;
    target.tv_first_order_info = null;
  }
}
