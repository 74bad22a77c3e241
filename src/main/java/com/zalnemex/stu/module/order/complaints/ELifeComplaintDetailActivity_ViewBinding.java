// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.module.order.complaints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of the complaint detail screen into the activity's fields: question type, time,
 * content, reply text and reply time, icon, type label, icon row and reply block. No listeners are
 * set, so unbind only clears the fields.
 */
public class ELifeComplaintDetailActivity_ViewBinding implements Unbinder {
  private ELifeComplaintDetailActivity target;

  @UiThread
  public ELifeComplaintDetailActivity_ViewBinding(ELifeComplaintDetailActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELifeComplaintDetailActivity_ViewBinding(ELifeComplaintDetailActivity target,
      View source) {
    // Stored so unbind can reach the same activity, and set to null there to mark the binding as
    // spent.
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type. A layout change therefore fails at bind time rather than leaving a null for later.
    target.mTvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'mTvQuestionType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mTvReplyContent'", TextView.class);
    target.mTvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'mTvReplyTime'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'mLlIcon'", LinearLayout.class);
    target.mRlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'mRlReply'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELifeComplaintDetailActivity target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not touch them once
    // unbound.
    target.mTvQuestionType = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvReplyContent = null;
    target.mTvReplyTime = null;
    target.mIvIcon = null;
    target.mTvType = null;
    target.mLlIcon = null;
    target.mRlReply = null;
  }
}
