/*
 * Fills the eleven view fields of a CategoryContentHeaderAdapterNew.ContentViewHolder from an
 * inflated product row, and later sets them back to null. The constructor finds every view at once
 * by its resource id and checks its class. A holder can be bound once and released once; a second
 * unbind is rejected.
 */
package com.zalnemex.stu.module.order.dishes.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.view.NumberView;

public class CategoryContentHeaderAdapterNew$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CategoryContentHeaderAdapterNew.ContentViewHolder target;

  @UiThread
  public CategoryContentHeaderAdapterNew$ContentViewHolder_ViewBinding(CategoryContentHeaderAdapterNew.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the row layout, or a view of another class,
    // fails here at construction. The quoted field name is only used in that error message.
    target.mLlProductHolder = Utils.findRequiredViewAsType(source, R.id.ll_product_holder, "field 'mLlProductHolder'", LinearLayout.class);
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'mTvName'", TextView.class);
    target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_newPrice, "field 'mTvNewPrice'", TextView.class);
    target.mRlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'mRlNum'", NumberView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'mTvSellOut'", TextView.class);
    target.mTvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'mTvAct'", TextView.class);
    target.mTvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_first_price, "field 'mTvFirstPrice'", TextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are released, so a
    // second call reaches the check below and throws IllegalStateException instead of running
    // again.
    CategoryContentHeaderAdapterNew.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view assigned in the constructor is released here, so the holder no longer refers to
    // the row's views.
    target.mLlProductHolder = null;
    target.mIvProduct = null;
    target.mTvName = null;
    target.mTvNewPrice = null;
    target.mRlNum = null;
    target.mTvStatus = null;
    target.mTvDesc = null;
    target.mTvSellOut = null;
    target.mTvAct = null;
    target.mTvFirstPrice = null;
    target.mTvStock = null;
  }
}
