/*
 * Binds DeliveryTimePop's two recyclers and root layout from the inflated content view, and nulls
 * them on unbind.
 */
package com.zalnemex.stu.module.order.index.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class DeliveryTimePop_ViewBinding implements Unbinder {
  private DeliveryTimePop target;

  @UiThread
  public DeliveryTimePop_ViewBinding(DeliveryTimePop target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout needs
    // all three ids.
    target.mLeftRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view_days, "field 'mLeftRecycleView'", RecyclerView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.layoutPopupwindow = Utils.findRequiredViewAsType(source, R.id.layout_popupwindow, "field 'layoutPopupwindow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryTimePop target = this.target;
    // Calling unbind twice throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeated call fail.
    this.target = null;

    target.mLeftRecycleView = null;
    target.mRecycleView = null;
    target.layoutPopupwindow = null;
  }
}
