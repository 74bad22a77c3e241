/*
 * Binds the view fields of an SSPAdapter.MessageHolder to the views of one inflated message row,
 * and later clears them. The constructor looks up each id in the source view through ButterKnife's
 * Utils, which fails at once if a required view is missing or has the wrong type. unbind is the
 * reverse step and may run only once per binding. The holder must not be used after unbind,
 * because every view field is then null.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.MyGridView;

public class SSPAdapter$MessageHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private SSPAdapter.MessageHolder target;

    /**
     * Must run on the UI thread, and source must be the row inflated from the layout that holds
     * all of these ids.
     */
    @UiThread
    public SSPAdapter$MessageHolder_ViewBinding(SSPAdapter.MessageHolder target, View source) {
        this.target = target;

        // The quoted text names the field so that a failed lookup says which binding broke; the
        // class argument checks the view's type.
        target.ivSoundAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_sound_author_icon, "field 'ivSoundAuthorIcon'", ImageView.class);
        target.tvSoundAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_sound_author_name, "field 'tvSoundAuthorName'", TextView.class);
        target.tvSoundShowtime = Utils.findRequiredViewAsType(source, R.id.tv_sound_showtime, "field 'tvSoundShowtime'", TextView.class);
        target.tvSoundContext = Utils.findRequiredViewAsType(source, R.id.tv_sound_context, "field 'tvSoundContext'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.ivStateImg1 = Utils.findRequiredViewAsType(source, R.id.iv_state_img1, "field 'ivStateImg1'", ImageView.class);
        // The three state-view fields are declared as plain View, so the untyped lookup is used
        // and no cast is checked.
        target.ivStateView1 = Utils.findRequiredView(source, R.id.iv_state_view1, "field 'ivStateView1'");
        target.ivStateImg2 = Utils.findRequiredViewAsType(source, R.id.iv_state_img2, "field 'ivStateImg2'", ImageView.class);
        target.ivStateView2 = Utils.findRequiredView(source, R.id.iv_state_view2, "field 'ivStateView2'");
        target.ivStateImg3 = Utils.findRequiredViewAsType(source, R.id.iv_state_img3, "field 'ivStateImg3'", ImageView.class);
        target.ivStateView3 = Utils.findRequiredView(source, R.id.iv_state_view3, "field 'ivStateView3'");
        target.ivStateImg4 = Utils.findRequiredViewAsType(source, R.id.iv_state_img4, "field 'ivStateImg4'", ImageView.class);
        target.tvSoundProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_progress_time, "field 'tvSoundProgressTime'", TextView.class);
        target.tvSoundProgressInfo = Utils.findRequiredViewAsType(source, R.id.tv_sound_progress_info, "field 'tvSoundProgressInfo'", TextView.class);
        target.btMessage = Utils.findRequiredViewAsType(source, R.id.bt_message, "field 'btMessage'", Button.class);
        target.cvSound = Utils.findRequiredViewAsType(source, R.id.cv_sound, "field 'cvSound'", CardView.class);
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", MyGridView.class);
        target.rlCmt = Utils.findRequiredViewAsType(source, R.id.rl_cmt, "field 'rlCmt'", RelativeLayout.class);
    }

    /**
     * Subclasses that override this must call it, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        SSPAdapter.MessageHolder target = this.target;
        // A second call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a failure partway through
        // still counts as unbound.
        this.target = null;

        // Nulling each field means the holder no longer keeps the row's views reachable.
        target.ivSoundAuthorIcon = null;
        target.tvSoundAuthorName = null;
        target.tvSoundShowtime = null;
        target.tvSoundContext = null;
        target.tvProgress = null;
        target.ivStateImg1 = null;
        target.ivStateView1 = null;
        target.ivStateImg2 = null;
        target.ivStateView2 = null;
        target.ivStateImg3 = null;
        target.ivStateView3 = null;
        target.ivStateImg4 = null;
        target.tvSoundProgressTime = null;
        target.tvSoundProgressInfo = null;
        target.btMessage = null;
        target.cvSound = null;
        target.gvImg = null;
        target.rlCmt = null;
    }
}
