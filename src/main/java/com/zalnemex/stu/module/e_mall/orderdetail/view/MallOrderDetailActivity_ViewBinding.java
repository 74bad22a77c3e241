/*
 * Wires the order-detail screen's views to fields of MallOrderDetailActivity and sends taps to its
 * onClick. The constructor looks up each view by id under the source view, casts it to the
 * declared type and stores it on the activity. Six of these views also get a click listener, and
 * this object keeps those six in its own fields. unbind must run after the constructor, and only
 * once. It clears every activity field and detaches the six listeners, so the activity no longer
 * holds its views and the views no longer hold the activity.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.view;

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

public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
   * released.
   */
  private MallOrderDetailActivity target;

  /**
   * This field and the five view fields after it keep the clickable views, so unbind can remove
   * their listeners.
   */
  private View view2131755845;

  private View view2131755629;

  private View view2131755433;

  private View view2131756145;

  private View view2131755427;

  private View view2131756143;

  /**
   * Uses the activity's decor view as the root for every id lookup, so the activity's content must
   * already be in its window when this runs.
   */
  @UiThread
  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id that is absent under source, or a view of the wrong class,
   * stops the bind with an error naming the quoted field or method.
   */
  @UiThread
  public MallOrderDetailActivity_ViewBinding(final MallOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mMyOrderDetail = Utils.findRequiredViewAsType(source, R.id.my_order_detail, "field 'mMyOrderDetail'", MyRecycleView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the listener goes on that same instance.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", Button.class);
    view2131755845 = view;
    // Debouncing listeners drop rapid repeated clicks. Every clickable view here calls the same
    // target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onClick'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", Button.class);
    view2131755629 = view;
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
    target.mDeliveryFee = Utils.findRequiredViewAsType(source, R.id.delivery_fee, "field 'mDeliveryFee'", TextView.class);
    // mline is kept as a plain View, so no cast or type check is applied to it.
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
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPayInfo = Utils.findRequiredViewAsType(source, R.id.pay_info, "field 'mPayInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complaint, "field 'mLlComplaint' and method 'onClick'");
    target.mLlComplaint = Utils.castView(view, R.id.ll_complaint, "field 'mLlComplaint'", LinearLayout.class);
    view2131756145 = view;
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
    // more_state and ll_all are bound only for clicks. The activity has no field for them, so this
    // object reaches them only through its saved view fields.
    view = Utils.findRequiredView(source, R.id.more_state, "method 'onClick'");
    view2131755427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    view2131756143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @CallSuper
  @Override
  public void unbind() {
    MallOrderDetailActivity target = this.target;
    // Reading and clearing target before anything else makes a second call throw, instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field reference lets the activity's views be freed even if this binding
    // object is still reachable.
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

    // Removing the listeners breaks each view's link back to target through the anonymous listener
    // classes. This relies on the constructor having set all six fields.
    view2131755845.setOnClickListener(null);
    view2131755845 = null;
    view2131755629.setOnClickListener(null);
    view2131755629 = null;
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131756145.setOnClickListener(null);
    view2131756145 = null;
    view2131755427.setOnClickListener(null);
    view2131755427 = null;
    view2131756143.setOnClickListener(null);
    view2131756143 = null;
  }
}
