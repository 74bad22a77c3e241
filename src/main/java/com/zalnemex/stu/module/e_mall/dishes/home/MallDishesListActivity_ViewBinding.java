/*
 * Binds the views of MallDishesListActivity's layout to that activity's fields and connects their
 * click handlers, using ButterKnife's Utils lookups and DebouncingOnClickListener. The
 * one-argument constructor takes the window's decor view as the search root and hands off to the
 * two-argument constructor. That constructor finds each required id, casts it to the field's type
 * and stores it on the target. Seven clickable views are also kept in this class's own fields so
 * that unbind can detach their listeners later. unbind is meant to run once after binding: it
 * nulls the target's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.zalnemex.stu.module.e_mall.dishes.home;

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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.CircleImageView;

public class MallDishesListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null as its "already unbound"
   * marker.
   */
  private MallDishesListActivity target;

  /**
   * The seven clickable views are held here, apart from the target's fields, because unbind nulls
   * those fields before it removes the listeners and still needs a reference to each view.
   */
  private View ivShoppingCartView;
  private View tvOkView;
  private View ivCallPhoneView;
  private View llHeadView;
  private View tvMoreActivityView;
  private View ivToolbarBackView;
  private View tvToolbarRightView;

  @UiThread
  public MallDishesListActivity_ViewBinding(MallDishesListActivity target) {
    // The lookup covers the whole window, so the activity's layout must already be in place; any
    // missing id makes the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallDishesListActivity_ViewBinding(final MallDishesListActivity target, View source) {
    // The views are assigned straight onto the target's fields, so those fields cannot be private.
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step. The quoted text names
    // the field in the exception thrown when the id is absent or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // For clickable views the lookup and the cast are split because the plain View is also kept in
    // this class for unbind. The description names both the field and the handler so that an error
    // points at both.
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart' and method 'clickBtn'");
    target.mIvShoppingCart = Utils.castView(view, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
    ivShoppingCartView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a fast double tap reaches the handler once. target is captured here,
    // which is why it is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Five views (the cart icon, OK text, call icon, header and more-activity text) all call
        // clickBtn, so clickBtn has to tell them apart by the id of the view it receives.
        target.clickBtn(p0);
      }
    });
    target.mRlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart, "field 'mRlShoppingCart'", RelativeLayout.class);
    target.button_shopping_cart = Utils.findRequiredViewAsType(source, R.id.button_shopping_cart, "field 'button_shopping_cart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'clickBtn'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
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
    ivCallPhoneView = view;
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
    llHeadView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_more_activity, "field 'mTvMoreActivity' and method 'clickBtn'");
    target.mTvMoreActivity = Utils.castView(view, R.id.tv_more_activity, "field 'mTvMoreActivity'", TextView.class);
    tvMoreActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // The back icon and the right-hand toolbar text go to onClickButton rather than clickBtn. The
    // field name in this description is spelled the same way as the target's field, tvToobarRight.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'mIvToolbarBack' and method 'onClickButton'");
    target.mIvToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'mIvToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToobarRight' and method 'onClickButton'");
    target.tvToobarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToobarRight'", TextView.class);
    tvToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The last three lookups are display-only views with no listener, so they are not kept in this
    // class.
    target.mAloadingView = Utils.findRequiredViewAsType(source, R.id.aloadingView, "field 'mAloadingView'", AloadingView.class);
    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_results, "field 'mTvNoResult'", TextView.class);
    target.mShoppingCartBar = Utils.findRequiredViewAsType(source, R.id.shopping_cart_bar, "field 'mShoppingCartBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so that the field can be cleared before the views are
    // released.
    MallDishesListActivity target = this.target;
    // A repeated unbind fails with a clear message here instead of a NullPointerException further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any unbind call made after this one hits the check above.
    this.target = null;

    // Each field assigned in the constructor is nulled, so the activity holds no views after
    // unbinding. Code that touches these fields later will get a NullPointerException.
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
    target.convenientBanner = null;
    target.mIvToolbarBack = null;
    target.mTvToolbarTitle = null;
    target.tvToobarRight = null;
    target.mAloadingView = null;
    target.mTvNoResult = null;
    target.mShoppingCartBar = null;

    // Each listener captures the target. Removing the listeners from the retained views breaks
    // that link, so the activity is not reached through its views; the views are then dropped as
    // well.
    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    tvMoreActivityView.setOnClickListener(null);
    tvMoreActivityView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    tvToolbarRightView.setOnClickListener(null);
    tvToolbarRightView = null;
  }
}
