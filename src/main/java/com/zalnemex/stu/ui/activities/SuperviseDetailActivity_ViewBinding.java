// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.MyRecycleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ten views of SuperviseDetailActivity (photo, role, title, service project, user name,
 * comment, content, read count, date, and the photo list) and sets them back to null on unbind.
 * There are no listeners, so nothing else needs undoing.
 */
public class SuperviseDetailActivity_ViewBinding implements Unbinder {
  private SuperviseDetailActivity target;

  @UiThread
  public SuperviseDetailActivity_ViewBinding(SuperviseDetailActivity target) {
    // Lookups start from the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseDetailActivity_ViewBinding(SuperviseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its type does not match, and the first failure
    // stops the constructor, leaving the later fields unset.
    target.mIvUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'mIvUserPhoto'", ImageView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_service_project, "field 'mTvServiceProject'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'mTvRead'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // A view of any type other than MyRecycleView at rv_photos fails this type check.
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", MyRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserPhoto = null;
    target.mTvRole = null;
    target.mTvTitle = null;
    target.mTvServiceProject = null;
    target.mTvUsername = null;
    target.mTvComment = null;
    target.mTvContent = null;
    target.mTvRead = null;
    target.mTvDate = null;
    target.mRvPhotos = null;
  }
}
