/*
 * Looks up each view of a SearchShopsAdapter.VH row by resource id and stores it in the matching
 * holder field, then clears those fields again on unbind. The constructor runs on the UI thread
 * with the inflated row as source. Afterwards unbind may be called once: it nulls target, so a
 * second call finds it null and throws.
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

public class SearchShopsAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SearchShopsAdapter.VH target;

  @UiThread
  public SearchShopsAdapter$VH_ViewBinding(SearchShopsAdapter.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another class. A layout lacking any of these eight ids therefore breaks binding
    // when the row is created.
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
    SearchShopsAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference leaves the holder with no pointers into the row's views after
    // unbind.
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
