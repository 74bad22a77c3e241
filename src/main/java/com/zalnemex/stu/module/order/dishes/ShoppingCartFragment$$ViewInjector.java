/*
 * Binds the shopping-cart fragment's list and two click targets from its inflated view, and routes
 * taps on both targets to the fragment's click method. inject must run before the fragment touches
 * these fields, and reset drops the references afterwards.
 */
package com.zalnemex.stu.module.order.dishes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnemex.stu.R;

public class ShoppingCartFragment$$ViewInjector<T extends com.zalnemex.stu.module.order.dishes.ShoppingCartFragment> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView treats a missing id as an error, and the quoted description names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.rv_shopping_cart, "field 'mRvShoppingCartRecyclerView'");
        target.mRvShoppingCartRecyclerView = finder.castView(view, R.id.rv_shopping_cart, "field 'mRvShoppingCartRecyclerView'");
        view = finder.findRequiredView(source, R.id.rl_clear_shopping_cart, "field 'mRlClearShoppingCart' and method 'click'");
        target.mRlClearShoppingCart = finder.castView(view, R.id.rl_clear_shopping_cart, "field 'mRlClearShoppingCart'");
        // The listener is set on the same view just assigned to the field;
        // DebouncingOnClickListener filters rapid repeated taps before doClick forwards the view.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0
) {
                    target.click(p0);
                }

            });
        view = finder.findRequiredView(source, R.id.ll_shopping_cart, "field 'mLlShopping_cart' and method 'click'");
        target.mLlShopping_cart = finder.castView(view, R.id.ll_shopping_cart, "field 'mLlShopping_cart'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0
) {
                    target.click(p0);
                }

            });
    }

    /**
     * Only the field references are cleared; the click listeners stay on the views.
     */
    @Override public void reset(T target) {
        target.mRvShoppingCartRecyclerView = null;
        target.mRlClearShoppingCart = null;
        target.mLlShopping_cart = null;
    }
}
