/*
 * Connects SuperviseAddTitleActivity's two annotated view fields to views found by id, and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType is used for every lookup, so an absent or wrongly typed view fails during
 * binding.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SuperviseAddTitleActivity_ViewBinding implements Unbinder {
  private SuperviseAddTitleActivity target;

  @UiThread
  public SuperviseAddTitleActivity_ViewBinding(SuperviseAddTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseAddTitleActivity_ViewBinding(SuperviseAddTitleActivity target, View source) {
    this.target = target;

    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseAddTitleActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.flTag = null;
  }
}
