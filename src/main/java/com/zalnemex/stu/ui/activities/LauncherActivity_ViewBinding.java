// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores LauncherActivity's background image view in main_bg_iv and clears it again on unbind.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // Lookups start from the decor view, so the layout has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.main_bg_iv = Utils.findRequiredViewAsType(source, R.id.main_bg_iv, "field 'main_bg_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_bg_iv = null;
  }
}
