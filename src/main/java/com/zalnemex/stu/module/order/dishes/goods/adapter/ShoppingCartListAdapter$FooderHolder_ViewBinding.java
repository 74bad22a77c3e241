/*
 * Fills the lunch box fee TextView of a ShoppingCartListAdapter.FooderHolder from its footer view,
 * and later sets it back to null. Unbinding a second time throws IllegalStateException.
 */
package com.zalnemex.stu.module.order.dishes.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class ShoppingCartListAdapter$FooderHolder_ViewBinding implements Unbinder {
  private ShoppingCartListAdapter.FooderHolder target;

  @UiThread
  public ShoppingCartListAdapter$FooderHolder_ViewBinding(ShoppingCartListAdapter.FooderHolder target, View source) {
    this.target = target;

    target.tv_lunch_box_fee = Utils.findRequiredViewAsType(source, R.id.tv_lunch_box_fee, "field 'tv_lunch_box_fee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartListAdapter.FooderHolder target = this.target;
    // The target is nulled before its view is released, so only the first unbind goes through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lunch_box_fee = null;
  }
}
