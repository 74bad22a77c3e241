/*
 * Binds the status-history activity's three views, the order number, the state text and the row
 * container, from the decor view or from a given root view. Each lookup requires the id to exist
 * with the declared type. unbind nulls the three fields and clears the target, so a second call
 * throws IllegalStateException.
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

public class RepairFinishLookAllStateActivity_ViewBinding implements Unbinder {
    private RepairFinishLookAllStateActivity target;

    @UiThread
    public RepairFinishLookAllStateActivity_ViewBinding(RepairFinishLookAllStateActivity target) {
        // The decor view covers the whole window, so ids in the content layout are found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairFinishLookAllStateActivity_ViewBinding(RepairFinishLookAllStateActivity target, View source) {
        this.target = target;

        target.tvSspId = Utils.findRequiredViewAsType(source, R.id.tv_ssp_id, "field 'tvSspId'", TextView.class);
        target.tvSspState = Utils.findRequiredViewAsType(source, R.id.tv_ssp_state, "field 'tvSspState'", TextView.class);
        // The container must be bound here, because the activity empties it in initView right
        // after binding.
        target.llStateDetail = Utils.findRequiredViewAsType(source, R.id.ll_state_detail, "field 'llStateDetail'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairFinishLookAllStateActivity target = this.target;
        // The target reference doubles as the "still bound" flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSspId = null;
        target.tvSspState = null;
        target.llStateDetail = null;
    }
}
