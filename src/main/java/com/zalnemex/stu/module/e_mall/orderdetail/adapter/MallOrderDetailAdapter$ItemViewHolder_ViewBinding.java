/*
 * Fills the six TextView fields of an order-detail row holder from views found by ID inside the
 * row, and clears them again on unbind. The constructor writes each field directly on the holder,
 * so those fields must not be private. unbind drops its target first and then nulls every field. A
 * second unbind throws IllegalStateException.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class MallOrderDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MallOrderDetailAdapter.ItemViewHolder target;

  @UiThread
  public MallOrderDetailAdapter$ItemViewHolder_ViewBinding(MallOrderDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mDishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'mDishName'", TextView.class);
    target.mDishNum = Utils.findRequiredViewAsType(source, R.id.dish_num, "field 'mDishNum'", TextView.class);
    target.mDishPrice = Utils.findRequiredViewAsType(source, R.id.dish_price, "field 'mDishPrice'", TextView.class);
    target.mFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_first_price, "field 'mFirstPrice'", TextView.class);
    target.mStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'mStandard'", TextView.class);
    target.mDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'mDelivery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local first lets the fields be nulled after the binding has
    // forgotten its target.
    MallOrderDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDishName = null;
    target.mDishNum = null;
    target.mDishPrice = null;
    target.mFirstPrice = null;
    target.mStandard = null;
    target.mDelivery = null;
  }
}
