/*
 * Binds the remark screen's text box and counter view from its window, and clears both again. The
 * one-argument constructor uses the activity's decor view as the root to search, and unbind may
 * run only once.
 */
package com.zalnemex.stu.module.e_mall.submitorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.submitorder.view.CustomEditTextView;

public class MallRemarkActivity_ViewBinding implements Unbinder {
  private MallRemarkActivity target;

  @UiThread
  public MallRemarkActivity_ViewBinding(MallRemarkActivity target) {
    // Uses the whole window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallRemarkActivity_ViewBinding(MallRemarkActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or of another class, so a layout change that drops either view
    // fails when the screen is bound.
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", EditText.class);
    target.numberEditTextView = Utils.findRequiredViewAsType(source, R.id.netv_remark_input, "field 'numberEditTextView'", CustomEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallRemarkActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDescription = null;
    target.numberEditTextView = null;
  }
}
