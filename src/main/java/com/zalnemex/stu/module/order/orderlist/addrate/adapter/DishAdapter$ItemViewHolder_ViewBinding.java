/*
 * Connects a dish row holder's name text and its two rating radio buttons to views found by id
 * under the row view, and clears them on unbind. Each lookup throws if its view is missing or has
 * another type, so a row layout without all three ids cannot be bound.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class DishAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DishAdapter.ItemViewHolder target;

  @UiThread
  public DishAdapter$ItemViewHolder_ViewBinding(DishAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mDishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'mDishName'", TextView.class);
    target.mGoodReputation = Utils.findRequiredViewAsType(source, R.id.good_reputation, "field 'mGoodReputation'", RadioButton.class);
    target.mNegativeComment = Utils.findRequiredViewAsType(source, R.id.negative_comment, "field 'mNegativeComment'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call throws at the guard above instead of nulling the
    // fields again.
    this.target = null;

    target.mDishName = null;
    target.mGoodReputation = null;
    target.mNegativeComment = null;
  }
}
