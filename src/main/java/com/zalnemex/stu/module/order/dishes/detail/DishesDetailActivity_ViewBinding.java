/*
 * Connects the view fields of DishesDetailActivity to views looked up by id in a root view, then
 * releases them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root, and the two-argument one accepts any root. Binding fills every field in one pass and
 * fails if any view is missing or has the wrong type. unbind nulls every field and can run only
 * once per binding.
 */
package com.zalnemex.stu.module.order.dishes.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.ui.views.AloadingView;

public class DishesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private DishesDetailActivity target;

  @UiThread
  public DishesDetailActivity_ViewBinding(DishesDetailActivity target) {
    // The decor view holds the whole window, so ids anywhere in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DishesDetailActivity_ViewBinding(DishesDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.iv_dishesImage = Utils.findRequiredViewAsType(source, R.id.dishes_images, "field 'iv_dishesImage'", ImageView.class);
    target.tv_dishesName = Utils.findRequiredViewAsType(source, R.id.dishes_name, "field 'tv_dishesName'", TextView.class);
    target.tv_dishesPrice = Utils.findRequiredViewAsType(source, R.id.dishes_price, "field 'tv_dishesPrice'", TextView.class);
    target.tv_dishesAddToCart = Utils.findRequiredViewAsType(source, R.id.dishes_add_to_cart, "field 'tv_dishesAddToCart'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.dishes_details_content, "field 'tv_content'", TextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_amount, "field 'tv_totalAmount'", TextView.class);
    // The field is filled with the view whose id is tv_cart_delivery_fee, whatever its name
    // suggests.
    target.tv_detailDescribe = Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery_fee, "field 'tv_detailDescribe'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    // RedDotView and NumberView are app views, so the layout must declare those exact classes at
    // these ids or the cast check fails.
    target.mRlRedDot = Utils.findRequiredViewAsType(source, R.id.rl_redDot, "field 'mRlRedDot'", RedDotView.class);
    target.mRlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_details_shopping_cart, "field 'mRlShoppingCart'", RelativeLayout.class);
    target.tv_cartMinFee = Utils.findRequiredViewAsType(source, R.id.tv_detail_cart_min_fee, "field 'tv_cartMinFee'", TextView.class);
    target.mDishesFristPrice = Utils.findRequiredViewAsType(source, R.id.dishes_frist_price, "field 'mDishesFristPrice'", TextView.class);
    target.mDishesAct = Utils.findRequiredViewAsType(source, R.id.dishes_act, "field 'mDishesAct'", TextView.class);
    target.tv_TitleBarOperators = Utils.findRequiredViewAsType(source, R.id.dishes_details_title_operators, "field 'tv_TitleBarOperators'", TextView.class);
    target.tv_TitleBarTime = Utils.findRequiredViewAsType(source, R.id.dishes_details_title_time, "field 'tv_TitleBarTime'", TextView.class);
    target.tv_TitleBarBattery = Utils.findRequiredViewAsType(source, R.id.dishes_details_title_battery, "field 'tv_TitleBarBattery'", TextView.class);
    target.iv_BackIcon = Utils.findRequiredViewAsType(source, R.id.dishes_details_back, "field 'iv_BackIcon'", ImageView.class);
    target.mRlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'mRlNum'", NumberView.class);
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    target.aloadingView = Utils.findRequiredViewAsType(source, R.id.aloadingView, "field 'aloadingView'", AloadingView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShareIcon'", ImageView.class);
    target.mRlDishesAddToCart = Utils.findRequiredViewAsType(source, R.id.rl_dishes_add_to_cart, "field 'mRlDishesAddToCart'", RelativeLayout.class);
    target.mTvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'mTvBottomHint'", TextView.class);
    target.mIvShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, which exposes double-release in the
    // caller's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the view tree can be
    // collected once the activity is done with it.
    target.iv_dishesImage = null;
    target.tv_dishesName = null;
    target.tv_dishesPrice = null;
    target.tv_dishesAddToCart = null;
    target.tv_content = null;
    target.tv_totalAmount = null;
    target.tv_detailDescribe = null;
    target.tv_ok = null;
    target.mRlRedDot = null;
    target.mRlShoppingCart = null;
    target.tv_cartMinFee = null;
    target.mDishesFristPrice = null;
    target.mDishesAct = null;
    target.tv_TitleBarOperators = null;
    target.tv_TitleBarTime = null;
    target.tv_TitleBarBattery = null;
    target.iv_BackIcon = null;
    target.mRlNum = null;
    target.tvSellOut = null;
    target.aloadingView = null;
    target.recyclerview = null;
    target.tv_title = null;
    target.mIvShareIcon = null;
    target.mRlDishesAddToCart = null;
    target.mTvBottomHint = null;
    target.mIvShoppingCart = null;
    target.mRlRoot = null;
    target.mTvStock = null;
  }
}
