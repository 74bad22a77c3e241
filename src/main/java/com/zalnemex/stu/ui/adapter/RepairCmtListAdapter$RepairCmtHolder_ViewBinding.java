/*
 * Binds a RepairCmtHolder's six views, all found by id in the item view and cast to their field
 * types. No listeners are set, so unbind only clears the fields, and it throws on a second call.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.MyGridView;

public class RepairCmtListAdapter$RepairCmtHolder_ViewBinding implements Unbinder {
  private RepairCmtListAdapter.RepairCmtHolder target;

  @UiThread
  public RepairCmtListAdapter$RepairCmtHolder_ViewBinding(RepairCmtListAdapter.RepairCmtHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the item view or the view is not of
    // the given type. The quoted name appears in that error.
    target.tvCmtPerson = Utils.findRequiredViewAsType(source, R.id.tv_cmt_person, "field 'tvCmtPerson'", TextView.class);
    target.tvCmtCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_cmt_create_time, "field 'tvCmtCreateTime'", TextView.class);
    target.tvCmtInfo = Utils.findRequiredViewAsType(source, R.id.tv_cmt_info, "field 'tvCmtInfo'", TextView.class);
    target.lvServiceCmt = Utils.findRequiredViewAsType(source, R.id.lv_service_cmt, "field 'lvServiceCmt'", MyGridView.class);
    target.cvCmt = Utils.findRequiredViewAsType(source, R.id.cv_cmt, "field 'cvCmt'", CardView.class);
    target.tvCmtDesc = Utils.findRequiredViewAsType(source, R.id.tv_cmt_desc, "field 'tvCmtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairCmtListAdapter.RepairCmtHolder target = this.target;
    // The target is cleared on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmtPerson = null;
    target.tvCmtCreateTime = null;
    target.tvCmtInfo = null;
    target.lvServiceCmt = null;
    target.cvCmt = null;
    target.tvCmtDesc = null;
  }
}
