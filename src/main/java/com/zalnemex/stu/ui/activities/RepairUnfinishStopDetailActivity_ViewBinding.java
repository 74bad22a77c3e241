/*
 * Binds and clears the five view fields of RepairUnfinishStopDetailActivity following the same
 * Unbinder pattern. Lookups run against either the decor view or a supplied root, each field is
 * type-checked, and unbind may run only once.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class RepairUnfinishStopDetailActivity_ViewBinding implements Unbinder {
  private RepairUnfinishStopDetailActivity target;

  @UiThread
  public RepairUnfinishStopDetailActivity_ViewBinding(RepairUnfinishStopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairUnfinishStopDetailActivity_ViewBinding(RepairUnfinishStopDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the item_sound_reply layout or the
    // view found there has a different class.
    target.tvSoundAnswerPerson = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_person, "field 'tvSoundAnswerPerson'", TextView.class);
    target.tvSoundAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_time, "field 'tvSoundAnswerTime'", TextView.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.tvSoundAnswerInfo = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_info, "field 'tvSoundAnswerInfo'", TextView.class);
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairUnfinishStopDetailActivity target = this.target;
    // The first unbind nulls target, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSoundAnswerPerson = null;
    target.tvSoundAnswerTime = null;
    target.rlAnswer = null;
    target.tvSoundAnswerInfo = null;
    target.gvImg = null;
  }
}
