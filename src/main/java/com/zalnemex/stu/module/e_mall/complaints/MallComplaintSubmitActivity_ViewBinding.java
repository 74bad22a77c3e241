/*
 * Wires MallComplaintSubmitActivity's annotated fields and its submit button to views found under
 * a root view, and undoes that in unbind. Each field lookup fails with the quoted field name if
 * the view is missing or of the wrong type. The submit button's click is routed through a
 * debouncing listener to onClickSubmit.
 */
package com.zalnemex.stu.module.e_mall.complaints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MallComplaintSubmitActivity_ViewBinding implements Unbinder {
  private MallComplaintSubmitActivity target;

  private View viewBtnRepairSubmit;

  @UiThread
  public MallComplaintSubmitActivity_ViewBinding(MallComplaintSubmitActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallComplaintSubmitActivity_ViewBinding(final MallComplaintSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFlTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'mFlTag'", TagFlowLayout.class);
    target.mRvAddPicture = Utils.findRequiredViewAsType(source, R.id.rv_add_picture, "field 'mRvAddPicture'", RecyclerView.class);
    target.mTvReapirDiscribe = Utils.findRequiredViewAsType(source, R.id.tv_reapir_discribe, "field 'mTvReapirDiscribe'", TextView.class);
    target.mEtRepairDiscribe = Utils.findRequiredViewAsType(source, R.id.et_repair_discribe, "field 'mEtRepairDiscribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_repair_submit, "method 'onClickSubmit'");
    viewBtnRepairSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // rapid double tap calls onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallComplaintSubmitActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTag = null;
    target.mRvAddPicture = null;
    target.mTvReapirDiscribe = null;
    target.mEtRepairDiscribe = null;

    // Removing the listener drops the click listener's reference to target.
    viewBtnRepairSubmit.setOnClickListener(null);
    viewBtnRepairSubmit = null;
  }
}
