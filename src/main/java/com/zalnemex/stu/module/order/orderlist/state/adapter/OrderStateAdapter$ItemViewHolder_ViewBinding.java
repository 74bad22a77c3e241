/*
 * Binds the six views of one timeline row to an OrderStateAdapter.ItemViewHolder by looking each
 * up by id in the row's root view and casting it to the field's type, and unbind later sets the
 * same six fields to null. The constructor must run before the holder's fields are read. unbind
 * clears target on its first call, so a second call throws IllegalStateException.
 */
package com.zalnemex.stu.module.order.orderlist.state.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class OrderStateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderStateAdapter.ItemViewHolder target;

  @UiThread
  public OrderStateAdapter$ItemViewHolder_ViewBinding(OrderStateAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a row layout without any of these ids fails here when the holder is built.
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
