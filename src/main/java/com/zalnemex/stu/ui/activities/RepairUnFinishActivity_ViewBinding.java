// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RepairUnFinishActivity's repair-state list, add button, swipe-refresh layout and loading
 * view, and calls onClick on a debounced tap of the add button.
 */
public class RepairUnFinishActivity_ViewBinding implements Unbinder {
  private RepairUnFinishActivity target;

  /**
   * The add button, kept so unbind can take its listener off.
   */
  private View view2131296842;

  @UiThread
  public RepairUnFinishActivity_ViewBinding(RepairUnFinishActivity target) {
    // Lookups start from the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairUnFinishActivity_ViewBinding(final RepairUnFinishActivity target, View source) {
    this.target = target;

    View view;
    target.rvRepairState = Utils.findRequiredViewAsType(source, R.id.rv_repair_state, "field 'rvRepairState'", RecyclerView.class);
    // One lookup provides both the btAdd field, through castView's check for a Button, and the
    // click target.
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClick'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no arguments, so the tapped view is not passed on.
        target.onClick();
      }
    });
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairUnFinishActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRepairState = null;
    target.btAdd = null;
    target.swipeRefreshWidget = null;
    target.loadView = null;

    // Detaching the listener keeps the button from holding the activity through the anonymous
    // listener.
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
