/*
 * ButterKnife binding for MallLocateActivity. The constructor looks up each view by its layout id
 * and stores it in the matching @BindView field. unbind later sets all those fields back to null.
 * The target must stay in place between the two calls, because unbind uses it to find the fields.
 */
package com.zalnemex.stu.module.e_mall.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MallLocateActivity_ViewBinding implements Unbinder {
  private MallLocateActivity target;

  @UiThread
  public MallLocateActivity_ViewBinding(MallLocateActivity target) {
    // With no root view given, lookups start from the window's decor view, so the content view
    // must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallLocateActivity_ViewBinding(MallLocateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // and names the field in the message, so layout and field changes must stay in step.
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_local, "field 'tvCurrentLocation'", TextView.class);
    target.historyLocation = Utils.findRequiredViewAsType(source, R.id.rv_history_location, "field 'historyLocation'", RecyclerView.class);
    target.recommendLocation = Utils.findRequiredViewAsType(source, R.id.rv_recommend_location, "field 'recommendLocation'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_filter, "field 'editText'", EditText.class);
    target.textViewFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'textViewFilter'", TextView.class);
    target.llHistoryLocation = Utils.findRequiredViewAsType(source, R.id.ll_history_holder, "field 'llHistoryLocation'", LinearLayout.class);
    target.tvClearData = Utils.findRequiredViewAsType(source, R.id.tv_history_clear, "field 'tvClearData'", TextView.class);
    target.tvCurrentTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_local_title, "field 'tvCurrentTitle'", TextView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_local_title, "field 'tvRecommendTitle'", TextView.class);
    target.llCurrentLocate = Utils.findRequiredViewAsType(source, R.id.ll_current_local, "field 'llCurrentLocate'", LinearLayout.class);
    target.aloadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'aloadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallLocateActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs later has to check
    // them, as the aloadingView checks in the activity do.
    target.tvCurrentLocation = null;
    target.historyLocation = null;
    target.recommendLocation = null;
    target.editText = null;
    target.textViewFilter = null;
    target.llHistoryLocation = null;
    target.tvClearData = null;
    target.tvCurrentTitle = null;
    target.tvRecommendTitle = null;
    target.llCurrentLocate = null;
    target.aloadingView = null;
  }
}
