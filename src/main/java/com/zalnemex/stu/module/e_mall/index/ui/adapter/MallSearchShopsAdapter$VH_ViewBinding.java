/*
 * Connects the view fields of MallSearchShopsAdapter.VH to the views of an inflated item layout,
 * and releases them again later. ButterKnife.bind in VH finds this class by name and calls its
 * constructor with the holder and its item view. unbind then clears the same fields and may run
 * only once per binding.
 */
package com.zalnemex.stu.module.e_mall.index.ui.adapter;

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

public class MallSearchShopsAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private MallSearchShopsAdapter.VH target;

  @UiThread
  public MallSearchShopsAdapter$VH_ViewBinding(MallSearchShopsAdapter.VH target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or a wrong type throws, and the quoted field description appears in the message.
    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_merchant_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant, "field 'ivMerchant'", ImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.ratingRb = Utils.findRequiredViewAsType(source, R.id.rating_rb, "field 'ratingRb'", RatingBar.class);
    target.salesVolume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'salesVolume'", TextView.class);
    target.deliverPrice = Utils.findRequiredViewAsType(source, R.id.deliver_price, "field 'deliverPrice'", TextView.class);
    target.distributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'distributionPrice'", TextView.class);
    target.merchantOperatingStatus = Utils.findRequiredViewAsType(source, R.id.item_merchant_operating_status, "field 'merchantOperatingStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchShopsAdapter.VH target = this.target;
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
  }
}
