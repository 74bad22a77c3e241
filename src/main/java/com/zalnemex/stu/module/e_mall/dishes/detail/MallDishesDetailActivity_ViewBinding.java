/*
 * Binds the views of the dishes detail screen into fields of a MallDishesDetailActivity and
 * releases them again. A constructor looks up each view by its resource id under a source view and
 * assigns it to the matching activity field. unbind later sets every one of those fields to null
 * and drops the reference to the activity. Every lookup is required, so the activity's layout must
 * already be in place when the constructor runs, and unbind may be called only once per instance.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.FlowRadioGroup;

public class MallDishesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It stays non-null from construction until unbind, and a null
   * value marks the bindings as already cleared.
   */
  private MallDishesDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public MallDishesDetailActivity_ViewBinding(MallDishesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns all thirty-five view fields in turn. If any lookup fails, construction stops with an
   * exception and the fields after it stay unset.
   */
  @UiThread
  public MallDishesDetailActivity_ViewBinding(MallDishesDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with the id exists under source or if the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tv_dishesName = Utils.findRequiredViewAsType(source, R.id.dishes_name, "field 'tv_dishesName'", TextView.class);
    target.tv_dishesPrice = Utils.findRequiredViewAsType(source, R.id.dishes_price, "field 'tv_dishesPrice'", TextView.class);
    target.tv_dishesAddToCart = Utils.findRequiredViewAsType(source, R.id.dishes_add_to_cart, "field 'tv_dishesAddToCart'", TextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_amount, "field 'tv_totalAmount'", TextView.class);
    // The tv_detailDescribe field is filled from the view whose id is tv_cart_delivery_fee, so
    // text written through that field appears in that view.
    target.tv_detailDescribe = Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery_fee, "field 'tv_detailDescribe'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.mRlRedDot = Utils.findRequiredViewAsType(source, R.id.rl_redDot, "field 'mRlRedDot'", RedDotView.class);
    target.mRlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart, "field 'mRlShoppingCart'", RelativeLayout.class);
    target.tv_cartMinFee = Utils.findRequiredViewAsType(source, R.id.tv_cart_min_fee, "field 'tv_cartMinFee'", TextView.class);
    target.mDishesFristPrice = Utils.findRequiredViewAsType(source, R.id.dishes_frist_price, "field 'mDishesFristPrice'", TextView.class);
    target.mDishesAct = Utils.findRequiredViewAsType(source, R.id.dishes_act, "field 'mDishesAct'", TextView.class);
    target.tv_TitleBarOperators = Utils.findRequiredViewAsType(source, R.id.dishes_details_title_operators, "field 'tv_TitleBarOperators'", TextView.class);
    target.tv_TitleBarTime = Utils.findRequiredViewAsType(source, R.id.dishes_details_title_time, "field 'tv_TitleBarTime'", TextView.class);
    target.tv_TitleBarBattery = Utils.findRequiredViewAsType(source, R.id.dishes_details_title_battery, "field 'tv_TitleBarBattery'", TextView.class);
    target.iv_BackIcon = Utils.findRequiredViewAsType(source, R.id.dishes_details_back, "field 'iv_BackIcon'", ImageView.class);
    // mRlNum and mRlRedDot are custom view classes from the ordering module. The layout must
    // declare those classes for rl_num and rl_redDot, or the typed lookup fails.
    target.mRlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'mRlNum'", NumberView.class);
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    target.aloadingView = Utils.findRequiredViewAsType(source, R.id.aloadingView, "field 'aloadingView'", AloadingView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShareIcon'", ImageView.class);
    target.mRlDishesAddToCart = Utils.findRequiredViewAsType(source, R.id.rl_dishes_add_to_cart, "field 'mRlDishesAddToCart'", RelativeLayout.class);
    target.mTvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'mTvBottomHint'", TextView.class);
    target.mIvShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
    target.mRadioGroupSpec = Utils.findRequiredViewAsType(source, R.id.radiogroup_spec, "field 'mRadioGroupSpec'", FlowRadioGroup.class);
    target.mRadioGroupPack = Utils.findRequiredViewAsType(source, R.id.radiogroup_pack, "field 'mRadioGroupPack'", FlowRadioGroup.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.mTvSpecName1 = Utils.findRequiredViewAsType(source, R.id.tv_spec_name1, "field 'mTvSpecName1'", TextView.class);
    target.mTvSpecName2 = Utils.findRequiredViewAsType(source, R.id.tv_spec_name2, "field 'mTvSpecName2'", TextView.class);
    target.mLlSpec1 = Utils.findRequiredViewAsType(source, R.id.ll_spec1, "field 'mLlSpec1'", LinearLayout.class);
    target.mLlSpec2 = Utils.findRequiredViewAsType(source, R.id.ll_spec2, "field 'mLlSpec2'", LinearLayout.class);
    target.mLlSpecContent = Utils.findRequiredViewAsType(source, R.id.ll_spec_content, "field 'mLlSpecContent'", LinearLayout.class);
    target.mRecyclerviewDesc = Utils.findRequiredViewAsType(source, R.id.recyclerview_desc, "field 'mRecyclerviewDesc'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mRootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'mRootRl'", RelativeLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides this must still call this version, which is what
   * clears the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallDishesDetailActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field resets below after this binding's
    // own reference is dropped.
    this.target = null;

    // After these resets every bound field in the activity is null, so activity code that runs
    // after unbind must not use them.
    target.tv_dishesName = null;
    target.tv_dishesPrice = null;
    target.tv_dishesAddToCart = null;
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
    target.mRadioGroupSpec = null;
    target.mRadioGroupPack = null;
    target.convenientBanner = null;
    target.mTvSpecName1 = null;
    target.mTvSpecName2 = null;
    target.mLlSpec1 = null;
    target.mLlSpec2 = null;
    target.mLlSpecContent = null;
    target.mRecyclerviewDesc = null;
    target.mWebView = null;
    target.mRootRl = null;
  }
}
