// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.activities;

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
 * Stores RepairLookCmtActivity's comment list and loading view, and clears both in unbind.
 */
public class RepairLookCmtActivity_ViewBinding implements Unbinder {
  private RepairLookCmtActivity target;

  @UiThread
  public RepairLookCmtActivity_ViewBinding(RepairLookCmtActivity target) {
    // Lookups start from the decor view, so the layout must be set before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairLookCmtActivity_ViewBinding(RepairLookCmtActivity target, View source) {
    this.target = target;

    target.rvCmt = Utils.findRequiredViewAsType(source, R.id.rv_cmt, "field 'rvCmt'", RecyclerView.class);
    // Throws, naming the field, if loading_view is missing or is not an AloadingView.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairLookCmtActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCmt = null;
    target.loadingView = null;
  }
}
