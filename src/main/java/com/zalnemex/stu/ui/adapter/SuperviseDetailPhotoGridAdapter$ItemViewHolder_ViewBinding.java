/*
 * Looks up the single image view of SuperviseDetailPhotoGridAdapter.ItemViewHolder by id and
 * assigns it to the holder; unbind clears it, and unbind may run only once.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class SuperviseDetailPhotoGridAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SuperviseDetailPhotoGridAdapter.ItemViewHolder target;

  @UiThread
  public SuperviseDetailPhotoGridAdapter$ItemViewHolder_ViewBinding(
      SuperviseDetailPhotoGridAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if siv_img is missing from the row or is not an ImageView.
    target.mSivImg = Utils.findRequiredViewAsType(source, R.id.siv_img, "field 'mSivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseDetailPhotoGridAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSivImg = null;
  }
}
