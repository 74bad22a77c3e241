/*
 * Binds RepairFinishActivity's four view fields by looking up their ids under a root view, which
 * fails if a view is missing or has another type. unbind sets those fields back to null and may
 * run only once.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class RepairFinishActivity_ViewBinding implements Unbinder {
  private RepairFinishActivity target;

  @UiThread
  public RepairFinishActivity_ViewBinding(RepairFinishActivity target) {
    // Uses the window's decor view as root, so the ids are searched in the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairFinishActivity_ViewBinding(RepairFinishActivity target, View source) {
    this.target = target;

    target.rvRepairState = Utils.findRequiredViewAsType(source, R.id.rv_repair_state, "field 'rvRepairState'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
    target.rlAddRepair = Utils.findRequiredViewAsType(source, R.id.rl_add_repair, "field 'rlAddRepair'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFinishActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRepairState = null;
    target.swipeRefreshWidget = null;
    target.loadView = null;
    target.rlAddRepair = null;
  }
}
