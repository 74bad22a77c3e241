/*
 * Looks up the five views of RepairStopDetailActivity by id and assigns them to its bound fields,
 * then nulls them on unbind. The one-argument constructor searches the activity window's decor
 * view, which works only after setContentView has run, as it does in onCreate before
 * ButterKnife.bind.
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

public class RepairStopDetailActivity_ViewBinding implements Unbinder {
  private RepairStopDetailActivity target;

  @UiThread
  public RepairStopDetailActivity_ViewBinding(RepairStopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairStopDetailActivity_ViewBinding(RepairStopDetailActivity target, View source) {
    this.target = target;

    target.tvSoundAnswerPerson = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_person, "field 'tvSoundAnswerPerson'", TextView.class);
    target.tvSoundAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_time, "field 'tvSoundAnswerTime'", TextView.class);
    // rlAnswer is bound like the other fields even though the activity's code never reads it, so
    // the layout must still contain rl_answer or binding throws.
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.tvSoundAnswerInfo = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_info, "field 'tvSoundAnswerInfo'", TextView.class);
    // findRequiredViewAsType throws when gv_img is missing or is not a GridView.
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairStopDetailActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSoundAnswerPerson = null;
    target.tvSoundAnswerTime = null;
    target.rlAnswer = null;
    target.tvSoundAnswerInfo = null;
    target.gvImg = null;
  }
}
