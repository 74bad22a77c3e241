/*
 * Connects the cart fragment's fields to the views in its layout by id, and sends taps on the
 * clear and close layouts to the fragment's click method. The constructor fills the fields and
 * sets the listeners, and unbind reverses both and can run only once.
 */
package com.zalnemex.stu.module.e_mall.dishes.home;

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

public class MallShoppingCartFragment_ViewBinding implements Unbinder {
  private MallShoppingCartFragment target;

  /**
   * These two layouts are kept here so that unbind can remove their click listeners.
   */
  private View rlClearShoppingCartView;
  private View llShoppingCartView;

  @UiThread
  public MallShoppingCartFragment_ViewBinding(final MallShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.mRvShoppingCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'mRvShoppingCartRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_shopping_cart, "field 'mRlClearShoppingCart' and method 'click'");
    target.mRlClearShoppingCart = Utils.castView(view, R.id.rl_clear_shopping_cart, "field 'mRlClearShoppingCart'", RelativeLayout.class);
    rlClearShoppingCartView = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a fast double tap reaches
    // click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "field 'mLlShopping_cart' and method 'click'");
    target.mLlShopping_cart = Utils.castView(view, R.id.ll_shopping_cart, "field 'mLlShopping_cart'", RelativeLayout.class);
    llShoppingCartView = view;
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
    MallShoppingCartFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it no longer holds the layout's views.
    target.mRvShoppingCartRecyclerView = null;
    target.mRlClearShoppingCart = null;
    target.mLlShopping_cart = null;
    target.mTvBottomHint = null;

    // The listeners are removed so the views no longer reference the fragment through the click
    // callbacks.
    rlClearShoppingCartView.setOnClickListener(null);
    rlClearShoppingCartView = null;
    llShoppingCartView.setOnClickListener(null);
    llShoppingCartView = null;
  }
}
