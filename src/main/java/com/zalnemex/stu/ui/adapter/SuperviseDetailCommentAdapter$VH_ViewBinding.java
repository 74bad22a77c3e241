/*
 * Looks up the eight views of a comment row by id and assigns them to the fields of
 * SuperviseDetailCommentAdapter.VH; unbind clears them again. The constructor runs on the UI
 * thread against an inflated row. unbind may be called only once per binding.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class SuperviseDetailCommentAdapter$VH_ViewBinding implements Unbinder {
  private SuperviseDetailCommentAdapter.VH target;

  @UiThread
  public SuperviseDetailCommentAdapter$VH_ViewBinding(SuperviseDetailCommentAdapter.VH target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the row or
    // the view has a different type. The layout and the VH fields must therefore change together.
    target.mIvCommentUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_photo, "field 'mIvCommentUserPhoto'", ImageView.class);
    target.mTvCommentUsername = Utils.findRequiredViewAsType(source, R.id.tv_comment_username, "field 'mTvCommentUsername'", TextView.class);
    target.mTvCommentRole = Utils.findRequiredViewAsType(source, R.id.tv_comment_role, "field 'mTvCommentRole'", TextView.class);
    target.mTvCommentDepartment = Utils.findRequiredViewAsType(source, R.id.tv_comment_department, "field 'mTvCommentDepartment'", TextView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mTvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'mTvCommentDate'", TextView.class);
    target.mTvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tv_comment_delete, "field 'mTvCommentDelete'", TextView.class);
    target.mTvCommentFloor = Utils.findRequiredViewAsType(source, R.id.tv_comment_floor, "field 'mTvCommentFloor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseDetailCommentAdapter.VH target = this.target;
    // A second call throws here, because the line below has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first marks this binding as cleared before the fields themselves are
    // set to null.
    this.target = null;

    target.mIvCommentUserPhoto = null;
    target.mTvCommentUsername = null;
    target.mTvCommentRole = null;
    target.mTvCommentDepartment = null;
    target.mTvCommentContent = null;
    target.mTvCommentDate = null;
    target.mTvCommentDelete = null;
    target.mTvCommentFloor = null;
  }
}
