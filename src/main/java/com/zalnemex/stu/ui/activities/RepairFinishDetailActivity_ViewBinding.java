/*
 * Binds the views of the repair-detail activity's layout to that activity's fields, and later
 * clears them. The one-argument constructor passes the window's decor view as the lookup root to
 * the two-argument constructor. That constructor finds each view by id and casts it to the
 * declared type, failing on the first id that is missing or has the wrong type. unbind nulls the
 * same 25 fields, and works only once per binding because it also drops its own target reference.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.StatusSequenceView;

public class RepairFinishDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, which is how a second unbind call is
     * detected.
     */
    private RepairFinishDetailActivity target;

    @UiThread
    public RepairFinishDetailActivity_ViewBinding(RepairFinishDetailActivity target) {
        // The decor view is the root of the whole window, so every id inside the activity's
        // content view can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairFinishDetailActivity_ViewBinding(RepairFinishDetailActivity target, View source) {
        // The target is stored before any lookup so that unbind can reach it later.
        this.target = target;

        // Each lookup casts the found view to the given class. The quoted field name is used only
        // in the error message when the id is absent or the type does not match.
        target.ssvMessageState = Utils.findRequiredViewAsType(source, R.id.ssv_message_state, "field 'ssvMessageState'", StatusSequenceView.class);
        target.tvRepairStopReason = Utils.findRequiredViewAsType(source, R.id.tv_repair_stop_reason, "field 'tvRepairStopReason'", TextView.class);
        target.llRepairStopReason = Utils.findRequiredViewAsType(source, R.id.ll_repair_stop_reason, "field 'llRepairStopReason'", LinearLayout.class);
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
        // The picture list is bound as a plain RecyclerView, so its adapter and layout manager
        // must be set by the activity itself.
        target.rvRepairPic = Utils.findRequiredViewAsType(source, R.id.rv_repair_pic, "field 'rvRepairPic'", RecyclerView.class);
        target.llCmtDetail = Utils.findRequiredViewAsType(source, R.id.ll_cmt_detail, "field 'llCmtDetail'", LinearLayout.class);
        target.tvRepairSupportName = Utils.findRequiredViewAsType(source, R.id.tv_repair_support_name, "field 'tvRepairSupportName'", TextView.class);
        target.tvRepairSupportPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_support_phone, "field 'tvRepairSupportPhone'", TextView.class);
        target.tvRepairSupportAddr = Utils.findRequiredViewAsType(source, R.id.tv_repair_support_addr, "field 'tvRepairSupportAddr'", TextView.class);
        target.btRepairCmt = Utils.findRequiredViewAsType(source, R.id.bt_repair_cmt, "field 'btRepairCmt'", Button.class);
        target.rlBt = Utils.findRequiredViewAsType(source, R.id.rl_bt, "field 'rlBt'", RelativeLayout.class);
        target.svMessage = Utils.findRequiredViewAsType(source, R.id.sv_message, "field 'svMessage'", ScrollView.class);
        target.llAddrInfo = Utils.findRequiredViewAsType(source, R.id.ll_addr_info, "field 'llAddrInfo'", LinearLayout.class);
        // The loading view is the last binding. A failure on any earlier id stops the constructor
        // before this field is set.
        target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept because the field is cleared before the view fields are nulled.
        RepairFinishDetailActivity target = this.target;
        // A second unbind on the same instance throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means any later unbind call hits the check above.
        this.target = null;

        // After this point the activity's view fields read null, so any code that touches them
        // after unbind must check for null.
        target.ssvMessageState = null;
        target.tvRepairStopReason = null;
        target.llRepairStopReason = null;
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
        target.btRepairCmt = null;
        target.rlBt = null;
        target.svMessage = null;
        target.llAddrInfo = null;
        target.loadView = null;
    }
}
