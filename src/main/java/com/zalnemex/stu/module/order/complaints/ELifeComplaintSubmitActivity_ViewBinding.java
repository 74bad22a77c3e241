/*
 * Connects ELifeComplaintSubmitActivity to its layout by assigning the four view fields and
 * routing the submit button's clicks to onClickSubmit. Views are looked up under the decor view or
 * a given root, and each required lookup fails if the id is absent or the view has another type.
 * Clicks pass through DebouncingOnClickListener before reaching the activity. unbind nulls the
 * fields and detaches the click listener, and it may only run once per binding.
 */
package com.zalnemex.stu.module.order.complaints;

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

public class ELifeComplaintSubmitActivity_ViewBinding implements Unbinder {
  private ELifeComplaintSubmitActivity target;

  private View view2131755350;

  @UiThread
  public ELifeComplaintSubmitActivity_ViewBinding(ELifeComplaintSubmitActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELifeComplaintSubmitActivity_ViewBinding(final ELifeComplaintSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFlTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'mFlTag'", TagFlowLayout.class);
    target.mRvAddPicture = Utils.findRequiredViewAsType(source, R.id.rv_add_picture, "field 'mRvAddPicture'", RecyclerView.class);
    target.mTvReapirDiscribe = Utils.findRequiredViewAsType(source, R.id.tv_reapir_discribe, "field 'mTvReapirDiscribe'", TextView.class);
    target.mEtRepairDiscribe = Utils.findRequiredViewAsType(source, R.id.et_repair_discribe, "field 'mEtRepairDiscribe'", EditText.class);
    // The button reference is kept so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_repair_submit, "method 'onClickSubmit'");
    view2131755350 = view;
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
    ELifeComplaintSubmitActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTag = null;
    target.mRvAddPicture = null;
    target.mTvReapirDiscribe = null;
    target.mEtRepairDiscribe = null;

    view2131755350.setOnClickListener(null);
    view2131755350 = null;
  }
}
