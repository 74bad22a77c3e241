/*
 * Binds the nine views of a SoundAdapter.SoundViewHolder by id from the row's source view, and
 * releases them on unbind. Each field is set through a required, type-checked lookup, so a layout
 * that is missing an id, or holds a view of another class there, fails when the holder is built.
 * unbind clears the stored target and then nulls every field, so calling it twice throws
 * IllegalStateException.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.MyListView;

public class SoundAdapter$SoundViewHolder_ViewBinding implements Unbinder {
  private SoundAdapter.SoundViewHolder target;

  @UiThread
  public SoundAdapter$SoundViewHolder_ViewBinding(SoundAdapter.SoundViewHolder target, View source) {
    this.target = target;

    target.ivSoundAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_sound_author_icon, "field 'ivSoundAuthorIcon'", ImageView.class);
    target.tvSoundAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_sound_author_name, "field 'tvSoundAuthorName'", TextView.class);
    target.tvSoundCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_sound_createtime, "field 'tvSoundCreatetime'", TextView.class);
    target.tvSoundContext = Utils.findRequiredViewAsType(source, R.id.tv_sound_context, "field 'tvSoundContext'", TextView.class);
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", GridView.class);
    target.tvSoundProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_progress_time, "field 'tvSoundProgressTime'", TextView.class);
    target.tvSoundProgressInfo = Utils.findRequiredViewAsType(source, R.id.tv_sound_progress_info, "field 'tvSoundProgressInfo'", TextView.class);
    // The reply list is checked against the app's MyListView class, so the layout must hold a
    // MyListView or a subclass at this id.
    target.lvSoundReply = Utils.findRequiredViewAsType(source, R.id.lv_sound_reply, "field 'lvSoundReply'", MyListView.class);
    target.cvSound = Utils.findRequiredViewAsType(source, R.id.cv_sound, "field 'cvSound'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundAdapter.SoundViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets the null check above catch a repeated
    // unbind.
    this.target = null;

    target.ivSoundAuthorIcon = null;
    target.tvSoundAuthorName = null;
    target.tvSoundCreatetime = null;
    target.tvSoundContext = null;
    target.gvImg = null;
    target.tvSoundProgressTime = null;
    target.tvSoundProgressInfo = null;
    target.lvSoundReply = null;
    target.cvSound = null;
  }
}
