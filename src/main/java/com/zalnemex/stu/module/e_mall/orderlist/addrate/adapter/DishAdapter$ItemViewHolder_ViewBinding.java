/*
 * Binds one dish row's name label and its two rating radio buttons onto
 * DishAdapter.ItemViewHolder, and clears those fields again on unbind.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.adapter;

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

    // Each lookup is required: a row layout that lacks one of these ids, or has a view of another
    // type, fails the bind.
    target.mDishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'mDishName'", TextView.class);
    target.mGoodReputation = Utils.findRequiredViewAsType(source, R.id.good_reputation, "field 'mGoodReputation'", RadioButton.class);
    target.mNegativeComment = Utils.findRequiredViewAsType(source, R.id.negative_comment, "field 'mNegativeComment'", RadioButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DishAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDishName = null;
    target.mGoodReputation = null;
    target.mNegativeComment = null;
  }
}
