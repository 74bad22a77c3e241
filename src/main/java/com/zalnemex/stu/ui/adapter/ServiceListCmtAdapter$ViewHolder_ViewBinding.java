/*
 * Binds the four view fields of a ServiceListCmtAdapter.ViewHolder to one inflated reply row,
 * failing at once if an id is missing or has the wrong type. unbind clears those fields and may
 * run only once per binding.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class ServiceListCmtAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, and that null is how an already cleared binding
     * is detected.
     */
    private ServiceListCmtAdapter.ViewHolder target;

    @UiThread
    public ServiceListCmtAdapter$ViewHolder_ViewBinding(ServiceListCmtAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used in the error message if the lookup fails, and the class
        // argument checks the type.
        target.tvSoundAnswerPerson = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_person, "field 'tvSoundAnswerPerson'", TextView.class);
        target.tvSoundAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_time, "field 'tvSoundAnswerTime'", TextView.class);
        target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
        target.tvSoundAnswerInfo = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_info, "field 'tvSoundAnswerInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceListCmtAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSoundAnswerPerson = null;
        target.tvSoundAnswerTime = null;
        target.rlAnswer = null;
        target.tvSoundAnswerInfo = null;
    }
}
