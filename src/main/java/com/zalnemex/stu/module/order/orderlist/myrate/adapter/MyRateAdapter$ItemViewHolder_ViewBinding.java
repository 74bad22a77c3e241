/*
 * Binds the item view holder's fields to the views of one row, and later releases them. The
 * constructor must run once for each inflated row before any field is read. unbind clears the same
 * eleven fields, so the holder no longer holds those views.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.express.util.XCRoundImageView;
import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;

public class MyRateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyRateAdapter.ItemViewHolder target;

  /**
   * Each lookup finds the id in source and casts it to the given class. The quoted field text only
   * names the field in the exception thrown when a view is missing or has another type, so a
   * layout without one of these ids fails here rather than on first use.
   */
  @UiThread
  public MyRateAdapter$ItemViewHolder_ViewBinding(MyRateAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", XCRoundImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mRatingRb = Utils.findRequiredViewAsType(source, R.id.rating_rb, "field 'mRatingRb'", RatingBar.class);
    target.mRatingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'mRatingTv'", TextView.class);
    target.mAppraise = Utils.findRequiredViewAsType(source, R.id.appraise_my_rate, "field 'mAppraise'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mReplyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'mReplyLayout'", LinearLayout.class);
    target.mReplyText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'mReplyText'", TextView.class);
    target.mTimeReply = Utils.findRequiredViewAsType(source, R.id.time_reply, "field 'mTimeReply'", TextView.class);
    target.msgZan = Utils.findRequiredViewAsType(source, R.id.msg_zan, "field 'msgZan'", TextView.class);
    target.msgChaping = Utils.findRequiredViewAsType(source, R.id.msg_chaping, "field 'msgChaping'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRateAdapter.ItemViewHolder target = this.target;
    // Because target stays null after the first call, a second unbind throws instead of clearing
    // again. The local copy lets the fields still be cleared after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mName = null;
    target.mRatingRb = null;
    target.mRatingTv = null;
    target.mAppraise = null;
    target.mTime = null;
    target.mReplyLayout = null;
    target.mReplyText = null;
    target.mTimeReply = null;
    target.msgZan = null;
    target.msgChaping = null;
  }
}
