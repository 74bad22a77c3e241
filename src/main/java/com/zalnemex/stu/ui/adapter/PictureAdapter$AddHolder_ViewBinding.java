/*
 * Binds an AddHolder's picture and delete image views from its item view and sends taps on the
 * picture view to the holder's clickPic. unbind reverses this by clearing the fields and removing
 * the listener. It may run only once, because the first call clears the target and a second call
 * throws.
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

public class PictureAdapter$AddHolder_ViewBinding implements Unbinder {
  private PictureAdapter.AddHolder target;

  /**
   * Holds the picture view so that unbind can remove the click listener the constructor set on it.
   */
  private View view2131755985;

  @UiThread
  public PictureAdapter$AddHolder_ViewBinding(final PictureAdapter.AddHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'clickPic'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view2131755985 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so clickPic fires once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_picture_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureAdapter.AddHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDel = null;

    view2131755985.setOnClickListener(null);
    view2131755985 = null;
  }
}
