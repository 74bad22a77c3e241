/*
 * Connects the two @BindView fields of MoreH5Activity to views in its layout and clears them
 * again. The one-argument constructor searches from the window's decor view. unbind nulls both
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.ProgressWebView;

public class MoreH5Activity_ViewBinding implements Unbinder {
  private MoreH5Activity target;

  @UiThread
  public MoreH5Activity_ViewBinding(MoreH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreH5Activity_ViewBinding(MoreH5Activity target, View source) {
    this.target = target;

    // A missing ID or a view of a different type fails here with a message that names the field.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", ProgressWebView.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'mWebContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mWebContainer = null;
  }
}
