/*
 * Binds the content row holder's views with Butter Knife. The constructor looks up each of ten
 * views in source by id and assigns it to the matching holder field, and unbind clears them all.
 * Utils.findRequiredViewAsType fails with the quoted field name when a view is missing or has the
 * wrong type.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.adapter;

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

public class MallCategoryContentHeaderAdapterNew$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private MallCategoryContentHeaderAdapterNew.ContentViewHolder target;

  @UiThread
  public MallCategoryContentHeaderAdapterNew$ContentViewHolder_ViewBinding(MallCategoryContentHeaderAdapterNew.ContentViewHolder target,
      View source) {
    this.target = target;

    target.mLlProductHolder = Utils.findRequiredViewAsType(source, R.id.ll_product_holder, "field 'mLlProductHolder'", LinearLayout.class);
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'mTvName'", TextView.class);
    target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_newPrice, "field 'mTvNewPrice'", TextView.class);
    // The quantity stepper that the content adapter hides or wires depending on seller status.
    target.mRlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'mRlNum'", NumberView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'mTvSellOut'", TextView.class);
    target.mTvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'mTvAct'", TextView.class);
    target.mTvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_first_price, "field 'mTvFirstPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCategoryContentHeaderAdapterNew.ContentViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder.
    this.target = null;

    // Nulls each field so the holder no longer refers to the row's views.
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
  }
}
