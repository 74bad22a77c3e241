/*
 * Binds the four views of a SnapReplyAdapter.ViewHolder by looking up each id in the given source
 * view, and releases them on unbind. The constructor fills the holder's fields. unbind drops the
 * stored target and nulls every field, so a second unbind throws IllegalStateException.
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

public class SnapReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SnapReplyAdapter.ViewHolder target;

  @UiThread
  public SnapReplyAdapter$ViewHolder_ViewBinding(SnapReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails while the holder is built if the layout lacks this id or holds
    // a view of another class here, so the field is never left null.
    target.tvSoundAnswerPerson = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_person, "field 'tvSoundAnswerPerson'", TextView.class);
    target.tvSoundAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_time, "field 'tvSoundAnswerTime'", TextView.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.tvSoundAnswerInfo = Utils.findRequiredViewAsType(source, R.id.tv_sound_answer_info, "field 'tvSoundAnswerInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSoundAnswerPerson = null;
    target.tvSoundAnswerTime = null;
    target.rlAnswer = null;
    target.tvSoundAnswerInfo = null;
  }
}
