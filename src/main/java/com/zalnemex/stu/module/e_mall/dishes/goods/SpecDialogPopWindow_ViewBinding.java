/*
 * Binds SpecDialogPopWindow's annotated view fields to the views in an inflated layout, wires the
 * add-to-cart click, and clears everything again on unbind. The constructor looks up each id in
 * source, and a lookup fails if the id is missing or the view has the wrong type. It also keeps
 * the add-to-cart view so that unbind can remove its click listener. Unbind works once; a second
 * call throws IllegalStateException.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.utils.FlowRadioGroup;

public class SpecDialogPopWindow_ViewBinding implements Unbinder {
  private SpecDialogPopWindow target;

  private View mDishesAddToCartView;

  @UiThread
  public SpecDialogPopWindow_ViewBinding(final SpecDialogPopWindow target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mNumberView = Utils.findRequiredViewAsType(source, R.id.number_view, "field 'mNumberView'", NumberView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mRadioGroupSpec = Utils.findRequiredViewAsType(source, R.id.radiogroup_spec, "field 'mRadioGroupSpec'", FlowRadioGroup.class);
    target.mRadioGroupPack = Utils.findRequiredViewAsType(source, R.id.radiogroup_pack, "field 'mRadioGroupPack'", FlowRadioGroup.class);
    View view;
    // This one view serves both the mDishesAddToCart field and the onCliclAddToCart handler, so it
    // is found untyped, cast separately and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.dishes_add_to_cart, "field 'mDishesAddToCart' and method 'onCliclAddToCart'");
    target.mDishesAddToCart = Utils.castView(view, R.id.dishes_add_to_cart, "field 'mDishesAddToCart'", TextView.class);
    mDishesAddToCartView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener before reaching onCliclAddToCart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCliclAddToCart(p0);
      }
    });
    target.mLlSpecContent = Utils.findRequiredViewAsType(source, R.id.ll_spec_content, "field 'mLlSpecContent'", LinearLayout.class);
    target.mTvSpecName1 = Utils.findRequiredViewAsType(source, R.id.tv_spec_name1, "field 'mTvSpecName1'", TextView.class);
    target.mTvSpecName2 = Utils.findRequiredViewAsType(source, R.id.tv_spec_name2, "field 'mTvSpecName2'", TextView.class);
    target.mLlSpec1 = Utils.findRequiredViewAsType(source, R.id.ll_spec1, "field 'mLlSpec1'", LinearLayout.class);
    target.mLlSpec2 = Utils.findRequiredViewAsType(source, R.id.ll_spec2, "field 'mLlSpec2'", LinearLayout.class);
    target.mDishesFristPrice = Utils.findRequiredViewAsType(source, R.id.dishes_frist_price, "field 'mDishesFristPrice'", TextView.class);
    target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecDialogPopWindow target = this.target;
    // target is nulled on the first unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mNumberView = null;
    target.mTvTotal = null;
    target.mRadioGroupSpec = null;
    target.mRadioGroupPack = null;
    target.mDishesAddToCart = null;
    target.mLlSpecContent = null;
    target.mTvSpecName1 = null;
    target.mTvSpecName2 = null;
    target.mLlSpec1 = null;
    target.mLlSpec2 = null;
    target.mDishesFristPrice = null;
    target.root_ll = null;

    // Removing the listener drops the anonymous listener's reference to the popup held by the
    // view.
    mDishesAddToCartView.setOnClickListener(null);
    mDishesAddToCartView = null;
  }
}
