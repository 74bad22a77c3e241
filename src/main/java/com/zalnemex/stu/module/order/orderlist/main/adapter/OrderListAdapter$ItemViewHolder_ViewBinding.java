/*
 * Looks up each view of an order-list row by resource id inside the given root view and stores it
 * in the matching field of OrderListAdapter.ItemViewHolder. unbind later clears those fields
 * again. The constructor must run before unbind, and unbind works only once: it nulls the held
 * target on the first call, so a second call throws IllegalStateException.
 */
package com.zalnemex.stu.module.order.orderlist.main.adapter;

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

public class OrderListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. The constructor sets it and unbind clears it, so null here
   * means the bindings are already released.
   */
  private OrderListAdapter.ItemViewHolder target;

  @UiThread
  public OrderListAdapter$ItemViewHolder_ViewBinding(OrderListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view is not of the
    // given class. The quoted field name goes into that error message.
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
    OrderListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes any later unbind call fail the check
    // above.
    this.target = null;

    // Drops each of the thirteen view references set in the constructor, so the holder no longer
    // points into the row's view tree.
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
