/*
 * Finds the remark screen's text field, tag flow layout and counted input view by id and stores
 * them on the activity; unbind sets those fields back to null. The one-argument constructor
 * searches the window's decor view, so it works only after setContentView has put those ids in
 * place. A second unbind call throws IllegalStateException.
 */
package com.zalnemex.stu.module.order.submitorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.submitorder.view.CustomEditTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // that drops one of these views fails here.
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", EditText.class);
    target.flHistoryTag = Utils.findRequiredViewAsType(source, R.id.fl_history_tag, "field 'flHistoryTag'", TagFlowLayout.class);
    target.numberEditTextView = Utils.findRequiredViewAsType(source, R.id.netv_remark_input, "field 'numberEditTextView'", CustomEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDescription = null;
    target.flHistoryTag = null;
    target.numberEditTextView = null;
  }
}
