/*
 * Binds the order-submission screen's views from its window and sends clicks on five of them to
 * the activity's onClick. That includes the address row, the remark row, the hidden address
 * chooser, the served-time row and the submit button. The constructor looks up every view, stores
 * it in the activity and attaches click listeners. It also keeps its own references to each
 * clickable view so that unbind can later detach their listeners. unbind clears every activity
 * field, then removes the five listeners and drops those references. It may run only once.
 */
package com.zalnemex.stu.module.e_mall.submitorder.activity;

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

public class MallSubmitOrderActivity_ViewBinding implements Unbinder {
  private MallSubmitOrderActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners; two of the views
   * have no field in the activity.
   */
  private View addressItemRootView;
  private View remarkLayoutView;
  private View chooseAddressHideView;
  private View servedTimeView;
  private View submitOrderView;

  @UiThread
  public MallSubmitOrderActivity_ViewBinding(MallSubmitOrderActivity target) {
    // Searches the decor view, so the activity must have set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSubmitOrderActivity_ViewBinding(final MallSubmitOrderActivity target, View source) {
    this.target = target;

    // Reused as a temporary holder for each clickable view before it is cast, stored and given its
    // listener.
    View view;
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressUserName = Utils.findRequiredViewAsType(source, R.id.address_user_name, "field 'addressUserName'", TextView.class);
    target.addressUserGender = Utils.findRequiredViewAsType(source, R.id.address_user_gender, "field 'addressUserGender'", TextView.class);
    target.addressUserPhone = Utils.findRequiredViewAsType(source, R.id.address_user_phone, "field 'addressUserPhone'", TextView.class);
    target.addressEditBtn = Utils.findRequiredViewAsType(source, R.id.address_edit_btn, "field 'addressEditBtn'", ImageView.class);
    // The description names both the field and the method, so a missing view's error message says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.address_item_root, "field 'addressItemRoot' and method 'onClick'");
    // castView checks the found view against RelativeLayout and fails with the given description
    // if it is another class.
    target.addressItemRoot = Utils.castView(view, R.id.address_item_root, "field 'addressItemRoot'", RelativeLayout.class);
    addressItemRootView = view;
    // A debouncing listener ignores a click that arrives right after another before it passes the
    // view to onClick, so a fast double tap on these rows is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share one onClick, which has to tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onClick'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    remarkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.prePay = Utils.findRequiredViewAsType(source, R.id.pre_pay, "field 'prePay'", TextView.class);
    target.rv_SubmitGoods = Utils.findRequiredViewAsType(source, R.id.rv_submit_goods, "field 'rv_SubmitGoods'", RecyclerView.class);
    target.tv_GoodsPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_goods_price, "field 'tv_GoodsPrice'", TextView.class);
    target.tv_GoodsSum = Utils.findRequiredViewAsType(source, R.id.submit_order_goods_sum, "field 'tv_GoodsSum'", TextView.class);
    target.tv_DeliveryPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_delivery_price, "field 'tv_DeliveryPrice'", TextView.class);
    target.tv_totalNumber = Utils.findRequiredViewAsType(source, R.id.submit_order_goods_total_number, "field 'tv_totalNumber'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.submit_order_goods_total_price, "field 'tv_totalPrice'", TextView.class);
    target.tv_PreMoney = Utils.findRequiredViewAsType(source, R.id.pre_money, "field 'tv_PreMoney'", TextView.class);
    // The loading view has a custom type; the class check fails if the layout uses a different
    // view class for this id.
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
    // The served-time row is only looked up to attach a listener; the activity keeps no field for
    // it, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.rl_served_time, "method 'onClick'");
    servedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button also goes through the debouncing listener, so quick repeat taps on it are
    // handled once.
    view = Utils.findRequiredView(source, R.id.bt_submit_order, "method 'onClick'");
    submitOrderView = view;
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
    MallSubmitOrderActivity target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field in the activity so the activity no longer refers to views from this
    // layout.
    target.addressName = null;
    target.addressUserName = null;
    target.addressUserGender = null;
    target.addressUserPhone = null;
    target.addressEditBtn = null;
    target.addressItemRoot = null;
    target.tvRemark = null;
    target.rlRemark = null;
    target.prePay = null;
    target.rv_SubmitGoods = null;
    target.tv_GoodsPrice = null;
    target.tv_GoodsSum = null;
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

    // Listeners are removed through this binding's own references, because the served-time and
    // submit views have no field in the activity.
    addressItemRootView.setOnClickListener(null);
    addressItemRootView = null;
    remarkLayoutView.setOnClickListener(null);
    remarkLayoutView = null;
    chooseAddressHideView.setOnClickListener(null);
    chooseAddressHideView = null;
    servedTimeView.setOnClickListener(null);
    servedTimeView = null;
    submitOrderView.setOnClickListener(null);
    // After this, every reference the binding held is null, and any further unbind throws.
    submitOrderView = null;
  }
}
