/*
 * Binds the views of the RepairUnfinishDetailActivity layout to the activity's fields and clears
 * them again through ButterKnife's Unbinder contract. The one-argument constructor uses the
 * activity window's decor view as the lookup root. The two-argument constructor searches any given
 * root and fills each field from the view with the matching id, checked against the declared
 * class. After unbind, every one of the activity's view fields is null. A second unbind throws.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.StatusSequenceView;

public class RepairUnfinishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs; null here marks the bindings as already cleared,
   * which is how unbind detects a repeated call.
   */
  private RepairUnfinishDetailActivity target;

  @UiThread
  public RepairUnfinishDetailActivity_ViewBinding(RepairUnfinishDetailActivity target) {
    // Searching the whole decor view only finds the ids after setContentView has installed the
    // layout, so binding earlier makes the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairUnfinishDetailActivity_ViewBinding(RepairUnfinishDetailActivity target, View source) {
    this.target = target;

    // Every lookup here is required: if the id is absent under source, or the view there is not of
    // the given class, ButterKnife throws an exception naming the quoted field instead of leaving
    // the field null.
    target.ssvMessageState = Utils.findRequiredViewAsType(source, R.id.ssv_message_state, "field 'ssvMessageState'", StatusSequenceView.class);
    target.tvRepairProjectName = Utils.findRequiredViewAsType(source, R.id.tv_repair_project_name, "field 'tvRepairProjectName'", TextView.class);
    target.tvRepairId = Utils.findRequiredViewAsType(source, R.id.tv_repair_id, "field 'tvRepairId'", TextView.class);
    target.tvRepairCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_commit_time, "field 'tvRepairCommitTime'", TextView.class);
    target.tvRepairAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_appointment_time, "field 'tvRepairAppointmentTime'", TextView.class);
    target.tvRepairFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_finish_time, "field 'tvRepairFinishTime'", TextView.class);
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'llFinishTime'", LinearLayout.class);
    target.tvRepairPerson = Utils.findRequiredViewAsType(source, R.id.tv_repair_person, "field 'tvRepairPerson'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.llRepairPerson = Utils.findRequiredViewAsType(source, R.id.ll_repair_person, "field 'llRepairPerson'", LinearLayout.class);
    target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    target.llStateDetail = Utils.findRequiredViewAsType(source, R.id.ll_state_detail, "field 'llStateDetail'", LinearLayout.class);
    target.tvRepairContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_content, "field 'tvRepairContent'", TextView.class);
    target.rvRepairPic = Utils.findRequiredViewAsType(source, R.id.rv_repair_pic, "field 'rvRepairPic'", RecyclerView.class);
    target.llCmtDetail = Utils.findRequiredViewAsType(source, R.id.ll_cmt_detail, "field 'llCmtDetail'", LinearLayout.class);
    target.tvRepairSupportName = Utils.findRequiredViewAsType(source, R.id.tv_repair_support_name, "field 'tvRepairSupportName'", TextView.class);
    target.tvRepairSupportPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_support_phone, "field 'tvRepairSupportPhone'", TextView.class);
    target.tvRepairSupportAddr = Utils.findRequiredViewAsType(source, R.id.tv_repair_support_addr, "field 'tvRepairSupportAddr'", TextView.class);
    target.btRepairBack = Utils.findRequiredViewAsType(source, R.id.bt_repair_back, "field 'btRepairBack'", Button.class);
    target.btRepairQuick = Utils.findRequiredViewAsType(source, R.id.bt_repair_quick, "field 'btRepairQuick'", Button.class);
    // The class passed must match the element in the layout; rlBt is cast to LinearLayout, so
    // changing that element to another view type makes this binding throw at runtime.
    target.rlBt = Utils.findRequiredViewAsType(source, R.id.rl_bt, "field 'rlBt'", LinearLayout.class);
    target.svMessage = Utils.findRequiredViewAsType(source, R.id.sv_message, "field 'svMessage'", ScrollView.class);
    target.llAddrInfo = Utils.findRequiredViewAsType(source, R.id.ll_addr_info, "field 'llAddrInfo'", LinearLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairUnfinishDetailActivity target = this.target;
    // Copying the field to a local and nulling it before clearing means a second unbind reaches
    // this check and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; any activity code
    // that reads these fields after unbind gets null.
    target.ssvMessageState = null;
    target.tvRepairProjectName = null;
    target.tvRepairId = null;
    target.tvRepairCommitTime = null;
    target.tvRepairAppointmentTime = null;
    target.tvRepairFinishTime = null;
    target.llFinishTime = null;
    target.tvRepairPerson = null;
    target.tvCall = null;
    target.llRepairPerson = null;
    target.tvLookAll = null;
    target.llStateDetail = null;
    target.tvRepairContent = null;
    target.rvRepairPic = null;
    target.llCmtDetail = null;
    target.tvRepairSupportName = null;
    target.tvRepairSupportPhone = null;
    target.tvRepairSupportAddr = null;
    target.btRepairBack = null;
    target.btRepairQuick = null;
    target.rlBt = null;
    target.svMessage = null;
    target.llAddrInfo = null;
    target.loadView = null;
  }
}
