// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.ProgressWebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up AnnounceDetailActivity's web view and loading view and stores them on its fields;
 * unbind clears them again so the activity stops pointing at those views.
 */
public class AnnounceDetailActivity_ViewBinding implements Unbinder {
  private AnnounceDetailActivity target;

  @UiThread
  public AnnounceDetailActivity_ViewBinding(AnnounceDetailActivity target) {
    // Lookups start from the window's decor view, so this must run after the layout is set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounceDetailActivity_ViewBinding(AnnounceDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceDetailActivity target = this.target;
    // Guards against a second unbind, which throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loadingView = null;
  }
}
