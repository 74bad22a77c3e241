/*
 * Binds the four views of a SoundCmtAdapter.ViewHolder by id from the row view, and nulls them
 * again on unbind.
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

public class SoundCmtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundCmtAdapter.ViewHolder target;

  @UiThread
  public SoundCmtAdapter$ViewHolder_ViewBinding(SoundCmtAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a row layout without this id, or with another
    // view class at it, fails while the holder is built.
    target.tvSoundAnswerPerson = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_person, "field 'tvSoundAnswerPerson'", TextView.class);
    target.tvSoundAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_time, "field 'tvSoundAnswerTime'", TextView.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.tvSoundAnswerInfo = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_info, "field 'tvSoundAnswerInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundCmtAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSoundAnswerPerson = null;
    target.tvSoundAnswerTime = null;
    target.rlAnswer = null;
    target.tvSoundAnswerInfo = null;
  }
}
