/*
 * Looks up the three views of RepairLookAllStateActivity by id and assigns them to its bound
 * fields, then sets them back to null on unbind. The one-argument constructor searches the
 * activity window's decor view.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class RepairLookAllStateActivity_ViewBinding implements Unbinder {
  private RepairLookAllStateActivity target;

  @UiThread
  public RepairLookAllStateActivity_ViewBinding(RepairLookAllStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairLookAllStateActivity_ViewBinding(RepairLookAllStateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted field name appears in that error.
    target.tvSspId = Utils.findRequiredViewAsType(source, R.id.tv_ssp_id, "field 'tvSspId'", TextView.class);
    target.tvSspState = Utils.findRequiredViewAsType(source, R.id.tv_ssp_state, "field 'tvSspState'", TextView.class);
    target.llStateDetail = Utils.findRequiredViewAsType(source, R.id.ll_state_detail, "field 'llStateDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairLookAllStateActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSspId = null;
    target.tvSspState = null;
    target.llStateDetail = null;
  }
}
