// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.module.order.complaints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the complaint list's RecyclerView and loading view into the activity's fields. unbind
 * nulls both and throws if it is called twice.
 */
public class ELifeComplaintListActivity_ViewBinding implements Unbinder {
  private ELifeComplaintListActivity target;

  @UiThread
  public ELifeComplaintListActivity_ViewBinding(ELifeComplaintListActivity target) {
    // Uses the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELifeComplaintListActivity_ViewBinding(ELifeComplaintListActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view is not a RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mAloadingView = Utils.findRequiredViewAsType(source, R.id.aloadingView, "field 'mAloadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELifeComplaintListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity no longer holds its views after unbinding.
    target.mRecyclerview = null;
    target.mAloadingView = null;
  }
}
