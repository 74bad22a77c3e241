/*
 * Fills the view fields of an order-list row holder by looking up each widget under the row's root
 * view by resource id, and later clears those fields again. The constructor does every lookup at
 * once, so the holder's fields are usable as soon as it returns. unbind reverses that and must be
 * called at most once per instance.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MallOrderListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are assigned here. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MallOrderListAdapter.ItemViewHolder target;

  @UiThread
  public MallOrderListAdapter$ItemViewHolder_ViewBinding(MallOrderListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or if the view is not of the
    // given class. The quoted field name is used in that error message.
    target.mCancelCardView = Utils.findRequiredViewAsType(source, R.id.cancel_cardView, "field 'mCancelCardView'", CardView.class);
    target.mSureCardView = Utils.findRequiredViewAsType(source, R.id.sure_cardView, "field 'mSureCardView'", CardView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mCancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'mCancle'", TextView.class);
    target.mSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", TextView.class);
    target.mRefundState = Utils.findRequiredViewAsType(source, R.id.refund_state, "field 'mRefundState'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mActivityOrderList = Utils.findRequiredViewAsType(source, R.id.activity_order_list, "field 'mActivityOrderList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling the target before its fields are cleared means a second call fails
    // at the check instead of touching the holder again.
    MallOrderListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelCardView = null;
    target.mSureCardView = null;
    target.mIcon = null;
    target.mName = null;
    target.mState = null;
    target.mDesc = null;
    target.mTime = null;
    target.mPrice = null;
    target.mCancle = null;
    target.mSure = null;
    target.mRefundState = null;
    target.mBottomLayout = null;
    target.mActivityOrderList = null;
  }
}
