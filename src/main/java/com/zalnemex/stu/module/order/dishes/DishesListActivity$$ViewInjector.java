/*
 * Binds DishesListActivity's view fields to the views in its layout and wires four of those views
 * to its clickBtn handler. inject looks up each view by resource id from source through the
 * Finder, casts it to the field's type and stores it on the target. reset sets the same twenty
 * fields back to null. inject must run before the activity touches any of these fields; the
 * activity calls it in onCreate right after setContentView.
 */
package com.zalnemex.stu.module.order.dishes;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.ui.views.CircleImageView;

/**
 * Generic over T, so the same binder also fits a subclass of DishesListActivity. It writes the
 * activity's package-private fields directly, which is why it sits in the same package.
 */
public class DishesListActivity$$ViewInjector<T extends DishesListActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. After each find it still holds the raw View, so a
        // click listener can be attached once the typed field is set.
        View view;
        // findRequiredView throws if the id is not found in source, and castView throws if the
        // view is not of the expected type. The quoted text only feeds those error messages,
        // naming the field, and the method where there is one, that could not be bound.
        view = (View) finder.findRequiredView(source, R.id.viewpage, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.viewpage, "field 'mViewPager'");
        view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
        target.mTabLayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbar_layout'");
        target.toolbar_layout = (CollapsingToolbarLayout) finder.castView(view, R.id.toolbar_layout, "field 'toolbar_layout'");
        view = (View) finder.findRequiredView(source, R.id.app_bar, "field 'app_bar'");
        target.app_bar = (AppBarLayout) finder.castView(view, R.id.app_bar, "field 'app_bar'");
        view = (View) finder.findRequiredView(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart' and method 'clickBtn'");
        target.mIvShoppingCart = (ImageView) finder.castView(view, R.id.iv_shopping_cart, "field 'mIvShoppingCart'");
        // The listener captures target, so clicks reach this same activity. The debouncing base
        // class drops further clicks that arrive before it re-enables itself on the next
        // main-thread post, so one tap runs one cart action.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                    // p0 is the clicked view. clickBtn switches on its id, so one method serves
                    // the cart icon, the checkout text, the phone icon and the header row.
                    target.clickBtn(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rl_shopping_cart, "field 'mRlShoppingCart'");
        target.mRlShoppingCart = (RelativeLayout) finder.castView(view, R.id.rl_shopping_cart, "field 'mRlShoppingCart'");
        view = (View) finder.findRequiredView(source, R.id.button_shopping_cart, "field 'button_shopping_cart'");
        target.button_shopping_cart = (RelativeLayout) finder.castView(view, R.id.button_shopping_cart, "field 'button_shopping_cart'");
        view = (View) finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'clickBtn'");
        target.mTvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'mTvOk'");
        // Same debounced forwarding. For tv_ok, clickBtn opens the order submission screen.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                    target.clickBtn(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rl_redDot, "field 'mRlRedDot'");
        target.mRlRedDot = (RedDotView) finder.castView(view, R.id.rl_redDot, "field 'mRlRedDot'");
        view = (View) finder.findRequiredView(source, R.id.tv_cart_total_amount, "field 'mTvCartTotalAmount'");
        target.mTvCartTotalAmount = (TextView) finder.castView(view, R.id.tv_cart_total_amount, "field 'mTvCartTotalAmount'");
        view = (View) finder.findRequiredView(source, R.id.tv_cart_delivery_fee, "field 'mTvCartDeliveryFee'");
        target.mTvCartDeliveryFee = (TextView) finder.castView(view, R.id.tv_cart_delivery_fee, "field 'mTvCartDeliveryFee'");
        view = (View) finder.findRequiredView(source, R.id.dishes_list_merchant_logo, "field 'mIvMerchantLogo'");
        target.mIvMerchantLogo = (CircleImageView) finder.castView(view, R.id.dishes_list_merchant_logo, "field 'mIvMerchantLogo'");
        view = (View) finder.findRequiredView(source, R.id.tv_head_min_fee, "field 'mTvHeadMinFee'");
        target.mTvHeadMinFee = (TextView) finder.castView(view, R.id.tv_head_min_fee, "field 'mTvHeadMinFee'");
        view = (View) finder.findRequiredView(source, R.id.tv_head_delivery_fee, "field 'mTvHeadDeliveryFee'");
        target.mTvHeadDeliveryFee = (TextView) finder.castView(view, R.id.tv_head_delivery_fee, "field 'mTvHeadDeliveryFee'");
        view = (View) finder.findRequiredView(source, R.id.tv_seller_name, "field 'mTvSellerName'");
        target.mTvSellerName = (TextView) finder.castView(view, R.id.tv_seller_name, "field 'mTvSellerName'");
        view = (View) finder.findRequiredView(source, R.id.iv_call_phone, "field 'mIvCallPhone' and method 'clickBtn'");
        target.mIvCallPhone = (ImageView) finder.castView(view, R.id.iv_call_phone, "field 'mIvCallPhone'");
        // The phone icon's click reaches clickBtn, which shows a confirmation dialog before any
        // CALL_PHONE permission check.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                    target.clickBtn(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_cart_min_fee, "field 'mTvCartMinFee'");
        target.mTvCartMinFee = (TextView) finder.castView(view, R.id.tv_cart_min_fee, "field 'mTvCartMinFee'");
        view = (View) finder.findRequiredView(source, R.id.tv_head_seller_desc, "field 'mTvHeadSellerDesc'");
        target.mTvHeadSellerDesc = (TextView) finder.castView(view, R.id.tv_head_seller_desc, "field 'mTvHeadSellerDesc'");
        view = (View) finder.findRequiredView(source, R.id.ll_head, "field 'mLlHead' and method 'clickBtn'");
        target.mLlHead = (LinearLayout) finder.castView(view, R.id.ll_head, "field 'mLlHead'");
        // Tapping the header row reaches clickBtn, which opens the announcement screen with the
        // seller info.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                    target.clickBtn(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'mViewButtom'");
        // No cast is needed because the field is declared as a plain View.
        target.mViewButtom = view;
    }

    /**
     * Sets every field that inject filled back to null, so the activity no longer holds these view
     * references. Listeners already attached to the views stay on them.
     */
    @Override
    public void reset(T target) {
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
        target.mViewButtom = null;
    }
}
