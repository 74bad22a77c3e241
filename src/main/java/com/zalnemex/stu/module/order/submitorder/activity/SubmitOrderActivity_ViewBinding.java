/*
 * Connects SubmitOrderActivity's address, time, remark, price, balance and submit views to its
 * fields and sends clicks on five of them to target.onClick. Each clickable view is also kept in a
 * field here so unbind can remove its listener. unbind throws if it has already run; otherwise it
 * sets every bound field to null and then detaches the five listeners. The one-argument
 * constructor searches the activity's decor view, so setContentView must have run first.
 */
package com.zalnemex.stu.module.order.submitorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * Unbind clears listeners only on these five views. The bt_submit_order view has no activity
   * field and is held only here.
   */
  private View addressItemRootView;
  private View rlServedTimeView;
  private View rlRemarkView;
  private View chooseAddressHideView;
  private View btSubmitOrderView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its type for
    // the activity field, and the same object gets the listener.
    View view;
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressUserName = Utils.findRequiredViewAsType(source, R.id.address_user_name, "field 'addressUserName'", TextView.class);
    target.addressUserGender = Utils.findRequiredViewAsType(source, R.id.address_user_gender, "field 'addressUserGender'", TextView.class);
    target.addressUserPhone = Utils.findRequiredViewAsType(source, R.id.address_user_phone, "field 'addressUserPhone'", TextView.class);
    target.addressEditBtn = Utils.findRequiredViewAsType(source, R.id.address_edit_btn, "field 'addressEditBtn'", ImageView.class);
    // The description names both the field and the method and is used in the exception message if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.address_item_root, "field 'addressItemRoot' and method 'onClick'");
    target.addressItemRoot = Utils.castView(view, R.id.address_item_root, "field 'addressItemRoot'", RelativeLayout.class);
    addressItemRootView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts on the
    // view has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.tvServedTime = Utils.findRequiredViewAsType(source, R.id.tv_served_time, "field 'tvServedTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_served_time, "field 'rlServedTime' and method 'onClick'");
    target.rlServedTime = Utils.castView(view, R.id.rl_served_time, "field 'rlServedTime'", RelativeLayout.class);
    rlServedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onClick'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.prePay = Utils.findRequiredViewAsType(source, R.id.pre_pay, "field 'prePay'", TextView.class);
    // The views from here on are display-only and get no listeners.
    target.rv_SubmitGoods = Utils.findRequiredViewAsType(source, R.id.rv_submit_goods, "field 'rv_SubmitGoods'", RecyclerView.class);
    target.tv_GoodsPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_goods_price, "field 'tv_GoodsPrice'", TextView.class);
    target.tv_GoodsSum = Utils.findRequiredViewAsType(source, R.id.submit_order_goods_sum, "field 'tv_GoodsSum'", TextView.class);
    target.tv_MealBoxPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_meal_box_price, "field 'tv_MealBoxPrice'", TextView.class);
    target.tv_DeliveryPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_delivery_price, "field 'tv_DeliveryPrice'", TextView.class);
    target.tv_totalNumber = Utils.findRequiredViewAsType(source, R.id.submit_order_goods_total_number, "field 'tv_totalNumber'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_goods_total_price, "field 'tv_totalPrice'", TextView.class);
    target.tv_PreMoney = Utils.findRequiredViewAsType(source, R.id.pre_money, "field 'tv_PreMoney'", TextView.class);
    target.aLoadingView = Utils.findRequiredViewAsType(source, R.id.submit_order_loading_view, "field 'aLoadingView'", AloadingView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_hide, "field 'chooseAddressHide' and method 'onClick'");
    target.chooseAddressHide = Utils.castView(view, R.id.choose_address_hide, "field 'chooseAddressHide'", RelativeLayout.class);
    chooseAddressHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chooseAddressHideArrow = Utils.findRequiredViewAsType(source, R.id.choose_address_hide_arrow, "field 'chooseAddressHideArrow'", ImageView.class);
    target.llsubmitHolder = Utils.findRequiredViewAsType(source, R.id.ll_submit_holder, "field 'llsubmitHolder'", LinearLayout.class);
    target.tvSubtract = Utils.findRequiredViewAsType(source, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    target.rlSubtract = Utils.findRequiredViewAsType(source, R.id.rl_subtract, "field 'rlSubtract'", RelativeLayout.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_needPaySum = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_sum, "field 'tv_needPaySum'", TextView.class);
    // The submit button is looked up only for its click listener and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.bt_submit_order, "method 'onClick'");
    btSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before any field is touched, so a repeat call stops at the check.
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressName = null;
    target.addressUserName = null;
    target.addressUserGender = null;
    target.addressUserPhone = null;
    target.addressEditBtn = null;
    target.addressItemRoot = null;
    target.tvServedTime = null;
    target.rlServedTime = null;
    target.tvRemark = null;
    target.rlRemark = null;
    target.prePay = null;
    target.rv_SubmitGoods = null;
    target.tv_GoodsPrice = null;
    target.tv_GoodsSum = null;
    target.tv_MealBoxPrice = null;
    target.tv_DeliveryPrice = null;
    target.tv_totalNumber = null;
    target.tv_totalPrice = null;
    target.tv_PreMoney = null;
    target.aLoadingView = null;
    target.chooseAddressHide = null;
    target.chooseAddressHideArrow = null;
    target.llsubmitHolder = null;
    target.tvSubtract = null;
    target.rlSubtract = null;
    target.ll_balance = null;
    target.tv_balance = null;
    target.tv_amount = null;
    target.tv_needPaySum = null;

    // Each listener captures target, so detaching them removes the views' references to the
    // activity. This works after the fields are nulled because these views are held in this
    // object's own fields.
    addressItemRootView.setOnClickListener(null);
    addressItemRootView = null;
    rlServedTimeView.setOnClickListener(null);
    rlServedTimeView = null;
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
    chooseAddressHideView.setOnClickListener(null);
    chooseAddressHideView = null;
    btSubmitOrderView.setOnClickListener(null);
    btSubmitOrderView = null;
  }
}
