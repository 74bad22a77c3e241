/*
 * Connects MineFragment to its inflated layout: the constructor finds each annotated view by id,
 * assigns it to the fragment's field, and attaches click listeners that call the fragment's
 * handler methods. Each view that gets a listener is also kept here, so unbind can detach the
 * listeners and null both its own references and the fragment's fields. One instance exists per
 * inflated view, and unbind must run at most once, which MineFragment ensures by dropping its
 * Unbinder reference after the call.
 */
package com.zalnemex.stu.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View usernameTvView;
  private View mineItemAddressView;
  private View topUpView;
  private View rlCouponsView;
  private View feedbackView;
  private View moreView;
  private View actionbarView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The Utils lookups throw an exception naming the quoted field or method when an id is missing
    // from the layout or the view has another type, so a layout that drops one of these ids fails
    // at bind time.
    target.avatarIV = Utils.findRequiredViewAsType(source, R.id.home_mine_avatar_iv, "field 'avatarIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_mine_username_tv, "field 'usernameTV' and method 'onClickUsername'");
    target.usernameTV = Utils.castView(view, R.id.home_mine_username_tv, "field 'usernameTV'", TextView.class);
    usernameTvView = view;
    // DebouncingOnClickListener drops a click that lands before the previous one has been handled,
    // so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUsername();
      }
    });
    target.accountManagerBtn = Utils.findRequiredViewAsType(source, R.id.home_mine_account_manager_btn, "field 'accountManagerBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_item_address, "field 'mineItemAddress' and method 'clickAddressManager'");
    target.mineItemAddress = Utils.castView(view, R.id.mine_item_address, "field 'mineItemAddress'", TextView.class);
    mineItemAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddressManager();
      }
    });
    target.rl_topUp = Utils.findRequiredViewAsType(source, R.id.rl_top_up, "field 'rl_topUp'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_top_up, "field 'topUp' and method 'onViewClicked'");
    target.topUp = Utils.castView(view, R.id.bt_top_up, "field 'topUp'", Button.class);
    topUpView = view;
    // The top-up button and the coupon row both pass the clicked view to onViewClicked, which lets
    // the fragment branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupons, "field 'rl_coupons' and method 'onViewClicked'");
    target.rl_coupons = Utils.castView(view, R.id.rl_coupons, "field 'rl_coupons'", RelativeLayout.class);
    rlCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponsCount = Utils.findRequiredViewAsType(source, R.id.tv_coupons_count, "field 'couponsCount'", TextView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.line_coupons, "field 'll_line'", LinearLayout.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    // The feedback, more and actionbar views have no field in the fragment; they are looked up
    // only to attach a listener.
    view = Utils.findRequiredView(source, R.id.mine_item_feedback, "method 'clickFeedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_item_more, "method 'clickMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_mine_actionbar, "method 'onClickActionbar'");
    actionbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionbar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields is what makes its null checks in setUserInfo, addrChange and
    // the login callbacks skip work after the view is gone.
    target.avatarIV = null;
    target.usernameTV = null;
    target.accountManagerBtn = null;
    target.mineItemAddress = null;
    target.rl_topUp = null;
    target.money = null;
    target.topUp = null;
    target.rl_coupons = null;
    target.couponsCount = null;
    target.ll_line = null;
    target.swipeRefreshWidget = null;

    // Listeners are removed so the detached views no longer reach the fragment through these
    // anonymous classes.
    usernameTvView.setOnClickListener(null);
    usernameTvView = null;
    mineItemAddressView.setOnClickListener(null);
    mineItemAddressView = null;
    topUpView.setOnClickListener(null);
    topUpView = null;
    rlCouponsView.setOnClickListener(null);
    rlCouponsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    actionbarView.setOnClickListener(null);
    actionbarView = null;
  }
}
