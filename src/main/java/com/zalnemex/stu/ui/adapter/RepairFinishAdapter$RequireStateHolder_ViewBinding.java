/*
 * Looks up each view of a repair-list row by resource id and stores it in the matching field of a
 * RepairFinishAdapter.RequireStateHolder, then clears all of those fields again in unbind.
 * ButterKnife.bind, called in the holder's constructor, creates this binding, so the lookups run
 * once per holder, when the row is created. unbind may run only once: it nulls the stored target
 * first, so a second call finds null and throws.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class RepairFinishAdapter$RequireStateHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private RepairFinishAdapter.RequireStateHolder target;

  @UiThread
  public RepairFinishAdapter$RequireStateHolder_ViewBinding(RepairFinishAdapter.RequireStateHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the row or the view is not of the given class, so the layout must contain every id
    // listed here.
    target.ivRepairIcon = Utils.findRequiredViewAsType(source, R.id.iv_repair_icon, "field 'ivRepairIcon'", ImageView.class);
    target.tvRepairName = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'tvRepairName'", TextView.class);
    target.tvRepairState = Utils.findRequiredViewAsType(source, R.id.tv_repair_state, "field 'tvRepairState'", TextView.class);
    target.tvRepairOddNum = Utils.findRequiredViewAsType(source, R.id.tv_repair_odd_num, "field 'tvRepairOddNum'", TextView.class);
    target.tvRepairCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_commit_time, "field 'tvRepairCommitTime'", TextView.class);
    target.tvRepairAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_appointment_time, "field 'tvRepairAppointmentTime'", TextView.class);
    target.tvRepairFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_finish_time, "field 'tvRepairFinishTime'", TextView.class);
    target.tvRepairPerson = Utils.findRequiredViewAsType(source, R.id.tv_repair_person, "field 'tvRepairPerson'", TextView.class);
    target.btRepairCmt = Utils.findRequiredViewAsType(source, R.id.bt_repair_cmt, "field 'btRepairCmt'", Button.class);
    target.cvRepair = Utils.findRequiredViewAsType(source, R.id.cv_repair, "field 'cvRepair'", CardView.class);
    target.llRepairPerson = Utils.findRequiredViewAsType(source, R.id.ll_repair_person, "field 'llRepairPerson'", LinearLayout.class);
    target.rlRepairCmt = Utils.findRequiredViewAsType(source, R.id.rl_repair_cmt, "field 'rlRepairCmt'", RelativeLayout.class);
    target.tvRepairStopReason = Utils.findRequiredViewAsType(source, R.id.tv_repair_stop_reason, "field 'tvRepairStopReason'", TextView.class);
    target.llRepairStopReason = Utils.findRequiredViewAsType(source, R.id.ll_repair_stop_reason, "field 'llRepairStopReason'", LinearLayout.class);
    target.tvReapirCall = Utils.findRequiredViewAsType(source, R.id.tv_repair_call, "field 'tvReapirCall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFinishAdapter.RequireStateHolder target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields of a holder that
    // has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the holder even though the
    // local copy is still used below.
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views after unbinding.
    target.ivRepairIcon = null;
    target.tvRepairName = null;
    target.tvRepairState = null;
    target.tvRepairOddNum = null;
    target.tvRepairCommitTime = null;
    target.tvRepairAppointmentTime = null;
    target.tvRepairFinishTime = null;
    target.tvRepairPerson = null;
    target.btRepairCmt = null;
    target.cvRepair = null;
    target.llRepairPerson = null;
    target.rlRepairCmt = null;
    target.tvRepairStopReason = null;
    target.llRepairStopReason = null;
    target.tvReapirCall = null;
  }
}
