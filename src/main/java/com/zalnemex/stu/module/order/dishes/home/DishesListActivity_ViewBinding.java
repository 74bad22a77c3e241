/*
 * Binds the dishes list activity's views with Butter Knife. The constructor finds each bound view
 * under the given root, casts it to the field's type and assigns it to the activity, then wires
 * five of those views to the activity's clickBtn handler. unbind reverses this by nulling the
 * activity's fields and detaching the listeners. Binding must happen on the UI thread after the
 * layout is in place, and unbind may run only once.
 */
package com.zalnemex.stu.module.order.dishes.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.ui.views.CircleImageView;

public class DishesListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which uses it both as the object to clear and as the marker that shows
   * whether unbinding has already happened.
   */
  private DishesListActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove the listener it received.
   * The activity's matching field is already null by the time that happens.
   */
  private View view2131755725;

  private View view2131755722;

  private View view2131755715;

  private View view2131755709;

  private View view2131756176;

  @UiThread
  public DishesListActivity_ViewBinding(DishesListActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DishesListActivity_ViewBinding(final DishesListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message. A layout change that drops or retypes a view therefore fails
    // here at bind time rather than later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // Views that have both a field and a click method are fetched untyped first and then cast, so
    // the same reference can receive the listener. The description string names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart' and method 'clickBtn'");
    target.mIvShoppingCart = Utils.castView(view, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
    view2131755725 = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been posted
    // back to the main thread, so a quick double tap calls clickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    target.mRlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart, "field 'mRlShoppingCart'", RelativeLayout.class);
    target.button_shopping_cart = Utils.findRequiredViewAsType(source, R.id.button_shopping_cart, "field 'button_shopping_cart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'clickBtn'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    view2131755722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    target.mRlRedDot = Utils.findRequiredViewAsType(source, R.id.rl_redDot, "field 'mRlRedDot'", RedDotView.class);
    target.mTvCartTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_amount, "field 'mTvCartTotalAmount'", TextView.class);
    target.mTvCartDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery_fee, "field 'mTvCartDeliveryFee'", TextView.class);
    target.mIvMerchantLogo = Utils.findRequiredViewAsType(source, R.id.dishes_list_merchant_logo, "field 'mIvMerchantLogo'", CircleImageView.class);
    target.mTvHeadMinFee = Utils.findRequiredViewAsType(source, R.id.tv_head_min_fee, "field 'mTvHeadMinFee'", TextView.class);
    target.mTvHeadDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_head_delivery_fee, "field 'mTvHeadDeliveryFee'", TextView.class);
    target.mTvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'mTvSellerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'mIvCallPhone' and method 'clickBtn'");
    target.mIvCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'mIvCallPhone'", ImageView.class);
    view2131755715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    target.mTvCartMinFee = Utils.findRequiredViewAsType(source, R.id.tv_cart_min_fee, "field 'mTvCartMinFee'", TextView.class);
    target.mTvHeadSellerDesc = Utils.findRequiredViewAsType(source, R.id.tv_head_seller_desc, "field 'mTvHeadSellerDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'mLlHead' and method 'clickBtn'");
    target.mLlHead = Utils.castView(view, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    view2131755709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlFirstAct = Utils.findRequiredViewAsType(source, R.id.ll_first_act, "field 'mLlFirstAct'", LinearLayout.class);
    target.mIvActIcon = Utils.findRequiredViewAsType(source, R.id.iv_act_icon, "field 'mIvActIcon'", ImageView.class);
    target.mTvActContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvActContent'", TextView.class);
    target.mLlActContent = Utils.findRequiredViewAsType(source, R.id.ll_act_content, "field 'mLlActContent'", LinearLayout.class);
    target.mTvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'mTvBottomHint'", TextView.class);
    target.mRvSellerAct = Utils.findRequiredViewAsType(source, R.id.rv_seller_act, "field 'mRvSellerAct'", RecyclerView.class);
    // This is the last of the five clickable views. All five share clickBtn, which has to tell
    // them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_more_activity, "field 'mTvMoreActivity' and method 'clickBtn'");
    target.mTvMoreActivity = Utils.castView(view, R.id.tv_more_activity, "field 'mTvMoreActivity'", TextView.class);
    view2131756176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesListActivity target = this.target;
    // Clearing the target first makes a second unbind fail fast here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be garbage-collected even if the activity object
    // outlives its layout. Any later use of these fields in the activity throws a
    // NullPointerException.
    target.mViewPager = null;
    target.mTabLayout = null;
    target.toolbar_layout = null;
    target.app_bar = null;
    target.mIvShoppingCart = null;
    target.mRlShoppingCart = null;
    target.button_shopping_cart = null;
    target.mTvOk = null;
    target.mRlRedDot = null;
    target.mTvCartTotalAmount = null;
    target.mTvCartDeliveryFee = null;
    target.mIvMerchantLogo = null;
    target.mTvHeadMinFee = null;
    target.mTvHeadDeliveryFee = null;
    target.mTvSellerName = null;
    target.mIvCallPhone = null;
    target.mTvCartMinFee = null;
    target.mTvHeadSellerDesc = null;
    target.mLlHead = null;
    target.mToolbar = null;
    target.mLlFirstAct = null;
    target.mIvActIcon = null;
    target.mTvActContent = null;
    target.mLlActContent = null;
    target.mTvBottomHint = null;
    target.mRvSellerAct = null;
    target.mTvMoreActivity = null;

    // Listeners are removed through the kept references because the matching activity fields were
    // nulled above. Each anonymous listener holds the activity, so leaving the listeners in place
    // would keep the activity reachable from the views.
    view2131755725.setOnClickListener(null);
    view2131755725 = null;
    view2131755722.setOnClickListener(null);
    view2131755722 = null;
    view2131755715.setOnClickListener(null);
    view2131755715 = null;
    view2131755709.setOnClickListener(null);
    view2131755709 = null;
    view2131756176.setOnClickListener(null);
    view2131756176 = null;
  }
}
