/*
 * Wires ShoppingCartFragment's annotated fields to views in its inflated layout and sends clicks
 * on the clear and cart areas to the fragment's click method. The constructor looks up each view
 * by id, failing if it is missing or of the wrong type, and installs debounced click listeners.
 * unbind reverses this by nulling the fragment fields and removing the listeners.
 */
package com.zalnemex.stu.module.order.dishes.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewClearShoppingCart;

  private View viewShoppingCart;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.mRvShoppingCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'mRvShoppingCartRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_shopping_cart, "field 'mRlClearShoppingCart' and method 'click'");
    target.mRlClearShoppingCart = Utils.castView(view, R.id.rl_clear_shopping_cart, "field 'mRlClearShoppingCart'", RelativeLayout.class);
    viewClearShoppingCart = view;
    // DebouncingOnClickListener ignores taps that repeat too quickly, so one tap cannot open the
    // confirm dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "field 'mLlShopping_cart' and method 'click'");
    target.mLlShopping_cart = Utils.castView(view, R.id.ll_shopping_cart, "field 'mLlShopping_cart'", RelativeLayout.class);
    viewShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'mTvBottomHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvShoppingCartRecyclerView = null;
    target.mRlClearShoppingCart = null;
    target.mLlShopping_cart = null;
    target.mTvBottomHint = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer hold it.
    viewClearShoppingCart.setOnClickListener(null);
    viewClearShoppingCart = null;
    viewShoppingCart.setOnClickListener(null);
    viewShoppingCart = null;
  }
}
