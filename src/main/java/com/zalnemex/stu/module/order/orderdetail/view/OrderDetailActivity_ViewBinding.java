/*
 * Connects the order-detail activity's view fields to views found by id under a root view, and
 * sends clicks on six of those views to the activity's onClick. The constructor looks up every
 * view with ButterKnife's Utils, which throws if a required view is missing or has the wrong type.
 * It keeps the six clickable views so unbind can detach their listeners later. unbind nulls the
 * activity's fields and removes those listeners, and a second call throws IllegalStateException.
 */
package com.zalnemex.stu.module.order.orderdetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.MyRecycleView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released, which unbind uses as its guard.
   */
  private OrderDetailActivity target;

  // Views with click listeners, kept so unbind() can clear them
  private View cancelView;
  private View sureView;
  private View appraiseView;
  private View complaintView;
  /**
   * These two views get a listener but no activity field, so this reference is the only handle
   * unbind has to detach it.
   */
  private View moreStateView;
  private View llAllView;

  /**
   * Searches the whole window by using its decor view as the root, so the activity's content view
   * must already be set or the first required lookup throws.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup stands alone, but the first missing or mistyped view throws out of the
   * constructor, leaving every field after it unset and no listeners on the later views.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    target.mMyOrderDetail = Utils.findRequiredViewAsType(source, R.id.my_order_detail, "field 'mMyOrderDetail'", MyRecycleView.class);
    // A clickable view is found once, then cast for the field, kept for unbind and given a
    // listener; the description names both field and method so a failed lookup reports both.
    View view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", Button.class);
    cancelView = view;
    // Every clickable view forwards to the same target.onClick with the clicked view, so onClick
    // has to tell them apart by that view; the debouncing base class drops any click that arrives
    // before the main thread runs the re-enable step it posts after each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onClick'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", TextView.class);
    target.mDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.delivery_person, "field 'mDeliveryPerson'", TextView.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'mDeliveryTime'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", TextView.class);
    target.mDishNum = Utils.findRequiredViewAsType(source, R.id.dish_num, "field 'mDishNum'", TextView.class);
    target.mDishFee = Utils.findRequiredViewAsType(source, R.id.dish_fee, "field 'mDishFee'", TextView.class);
    target.mBoxNum = Utils.findRequiredViewAsType(source, R.id.box_num, "field 'mBoxNum'", TextView.class);
    target.mBoxFee = Utils.findRequiredViewAsType(source, R.id.box_fee, "field 'mBoxFee'", TextView.class);
    target.mDeliveryFee = Utils.findRequiredViewAsType(source, R.id.delivery_fee, "field 'mDeliveryFee'", TextView.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.mline = Utils.findRequiredView(source, R.id.line_view_full_cut, "field 'mline'");
    target.ll_fullCut = Utils.findRequiredViewAsType(source, R.id.ll_full_cut, "field 'll_fullCut'", LinearLayout.class);
    target.tv_fullCut = Utils.findRequiredViewAsType(source, R.id.tv_full_cut_fee, "field 'tv_fullCut'", TextView.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'mTotalNum'", TextView.class);
    target.mTotalFee = Utils.findRequiredViewAsType(source, R.id.total_fee, "field 'mTotalFee'", TextView.class);
    target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'mRemarkLayout'", LinearLayout.class);
    target.mAppraiseLayout = Utils.findRequiredViewAsType(source, R.id.appraise_layout, "field 'mAppraiseLayout'", LinearLayout.class);
    target.mCancelCardView = Utils.findRequiredViewAsType(source, R.id.cancel_cardView, "field 'mCancelCardView'", CardView.class);
    target.mSureCardView = Utils.findRequiredViewAsType(source, R.id.sure_cardView, "field 'mSureCardView'", CardView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AloadingView.class);
    target.mCancelReason = Utils.findRequiredViewAsType(source, R.id.cancel_reason, "field 'mCancelReason'", TextView.class);
    target.mArrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'mArrowRight'", ImageView.class);
    target.mActivityOrderDetail = Utils.findRequiredViewAsType(source, R.id.activity_order_detail, "field 'mActivityOrderDetail'", LinearLayout.class);
    target.mOrderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'mOrderState'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderDesc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'mOrderDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appraise, "field 'mAppraise' and method 'onClick'");
    target.mAppraise = Utils.castView(view, R.id.appraise, "field 'mAppraise'", TextView.class);
    appraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPayInfo = Utils.findRequiredViewAsType(source, R.id.pay_info, "field 'mPayInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complaint, "field 'mLlComplaint' and method 'onClick'");
    target.mLlComplaint = Utils.castView(view, R.id.ll_complaint, "field 'mLlComplaint'", LinearLayout.class);
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvReplyState = Utils.findRequiredViewAsType(source, R.id.tv_reply_state, "field 'mTvReplyState'", TextView.class);
    target.mTvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'mTvComplaint'", TextView.class);
    target.rl_balancePay = Utils.findRequiredViewAsType(source, R.id.rl_balance_pay, "field 'rl_balancePay'", RelativeLayout.class);
    target.tv_balancePaySum = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay_sum, "field 'tv_balancePaySum'", TextView.class);
    target.rl_onlinePayment = Utils.findRequiredViewAsType(source, R.id.rl_online_payment, "field 'rl_onlinePayment'", RelativeLayout.class);
    target.tv_onlinePaySum = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_sum, "field 'tv_onlinePaySum'", TextView.class);
    // Bound only for its click, so the description names just the method and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.more_state, "method 'onClick'");
    moreStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run after the constructor has finished; it releases field bindings first and listeners
   * second.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call stops at the guard above.
    this.target = null;

    target.mMyOrderDetail = null;
    target.mCancel = null;
    target.mSure = null;
    target.mOrderNum = null;
    target.mDeliveryPerson = null;
    target.mDeliveryTime = null;
    target.mAddressInfo = null;
    target.mRemarks = null;
    target.mDishNum = null;
    target.mDishFee = null;
    target.mBoxNum = null;
    target.mBoxFee = null;
    target.mDeliveryFee = null;
    target.mline = null;
    target.ll_fullCut = null;
    target.tv_fullCut = null;
    target.mTotalNum = null;
    target.mTotalFee = null;
    target.mRemarkLayout = null;
    target.mAppraiseLayout = null;
    target.mCancelCardView = null;
    target.mSureCardView = null;
    target.mBottomLayout = null;
    target.mLoadingView = null;
    target.mCancelReason = null;
    target.mArrowRight = null;
    target.mActivityOrderDetail = null;
    target.mOrderState = null;
    target.mOrderTime = null;
    target.mOrderDesc = null;
    target.mAppraise = null;
    target.mPayInfo = null;
    target.mLlComplaint = null;
    target.mTvReplyState = null;
    target.mTvComplaint = null;
    target.rl_balancePay = null;
    target.tv_balancePaySum = null;
    target.rl_onlinePayment = null;
    target.tv_onlinePaySum = null;

    // Each anonymous listener captures the activity, so removing them keeps a view that outlives
    // the activity from holding it reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    appraiseView.setOnClickListener(null);
    appraiseView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    moreStateView.setOnClickListener(null);
    moreStateView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
  }
}
