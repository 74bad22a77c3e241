/*
 * Binds the six view fields of an order-state row holder to views found in the row's layout, and
 * clears them again. The constructor must run first, and unbind may run only once for each
 * binding.
 */
package com.zalnemex.stu.module.e_mall.orderlist.state.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class OrderStateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private OrderStateAdapter.ItemViewHolder target;

  @UiThread
  public OrderStateAdapter$ItemViewHolder_ViewBinding(OrderStateAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source and throws if the id is missing or the view has the
    // wrong class, so a layout without one of these ids fails when the holder is created.
    target.mLineTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'mLineTop'", TextView.class);
    target.mLineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'mLineBottom'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mOrderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'mOrderState'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderDesc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'mOrderDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineTop = null;
    target.mLineBottom = null;
    target.mImg = null;
    target.mOrderState = null;
    target.mOrderTime = null;
    target.mOrderDesc = null;
  }
}
