/*
 * Looks up each view of one repair list item by resource id and stores it in the matching field of
 * a RequireStateHolder, failing at once if an id is missing or the view has another type. The
 * constructor does all the binding in one pass. unbind then nulls every field, and it can run only
 * once per binding because a second call throws.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class RepairUnFinishAdapter$RequireStateHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which also marks the binding as already cleared.
   */
  private RepairUnFinishAdapter.RequireStateHolder target;

  @UiThread
  public RepairUnFinishAdapter$RequireStateHolder_ViewBinding(
      RepairUnFinishAdapter.RequireStateHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivRepairIcon = Utils.findRequiredViewAsType(source, R.id.iv_repair_icon, "field 'ivRepairIcon'", ImageView.class);
    target.tvRepairName = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'tvRepairName'", TextView.class);
    target.tvRepairState = Utils.findRequiredViewAsType(source, R.id.tv_repair_state, "field 'tvRepairState'", TextView.class);
    target.tvRepairOddNum = Utils.findRequiredViewAsType(source, R.id.tv_repair_odd_num, "field 'tvRepairOddNum'", TextView.class);
    target.tvRepairCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_commit_time, "field 'tvRepairCommitTime'", TextView.class);
    target.tvRepairAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_appointment_time, "field 'tvRepairAppointmentTime'", TextView.class);
    target.tvRepairPerson = Utils.findRequiredViewAsType(source, R.id.tv_repair_person, "field 'tvRepairPerson'", TextView.class);
    target.tvRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_phone, "field 'tvRepairPersonPhone'", TextView.class);
    target.llRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.ll_repair_person_phone, "field 'llRepairPersonPhone'", LinearLayout.class);
    target.btRepairBack = Utils.findRequiredViewAsType(source, R.id.bt_repair_back, "field 'btRepairBack'", Button.class);
    target.btRepairQuick = Utils.findRequiredViewAsType(source, R.id.bt_repair_quick, "field 'btRepairQuick'", Button.class);
    target.rlBt = Utils.findRequiredViewAsType(source, R.id.rl_bt, "field 'rlBt'", LinearLayout.class);
    target.cvRepair = Utils.findRequiredViewAsType(source, R.id.cv_repair, "field 'cvRepair'", CardView.class);
  }

  /**
   * Must be called on a bound instance; it reverses the constructor field by field.
   */
  @Override
  @CallSuper
  public void unbind() {
    RepairUnFinishAdapter.RequireStateHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder even though the
    // local copy is still used below.
    this.target = null;

    // Drops the holder's reference to every view the constructor stored, in the same set of
    // thirteen fields.
    target.ivRepairIcon = null;
    target.tvRepairName = null;
    target.tvRepairState = null;
    target.tvRepairOddNum = null;
    target.tvRepairCommitTime = null;
    target.tvRepairAppointmentTime = null;
    target.tvRepairPerson = null;
    target.tvRepairPersonPhone = null;
    target.llRepairPersonPhone = null;
    target.btRepairBack = null;
    target.btRepairQuick = null;
    target.rlBt = null;
    target.cvRepair = null;
  }
}
