/*
 * Binds a PictureHolder's picture and delete image views from its item view and sends taps on the
 * delete view to the holder's clickDel. unbind clears both fields and detaches that listener, and
 * it throws if it is called a second time.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class PictureAdapter$PictureHolder_ViewBinding implements Unbinder {
  private PictureAdapter.PictureHolder target;

  /**
   * Holds the delete view so that unbind can remove the listener placed on it.
   */
  private View view2131755986;

  @UiThread
  public PictureAdapter$PictureHolder_ViewBinding(final PictureAdapter.PictureHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_picture_del, "field 'ivDel' and method 'clickDel'");
    target.ivDel = Utils.castView(view, R.id.iv_picture_del, "field 'ivDel'", ImageView.class);
    view2131755986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because clickDel reads the item position from that view's
        // tag.
        target.clickDel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureAdapter.PictureHolder target = this.target;
    // The target is cleared on the first unbind, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDel = null;

    view2131755986.setOnClickListener(null);
    view2131755986 = null;
  }
}
