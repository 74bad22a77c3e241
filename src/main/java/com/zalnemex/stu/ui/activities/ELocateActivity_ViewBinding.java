/*
 * Connects ELocateActivity's annotated view fields to the views in its layout and releases them
 * again. The one-argument constructor searches from the window's decor view, so the layout must
 * already be set. Each field is looked up by id and cast, and the quoted field name appears in the
 * error raised when a view is missing or has the wrong type. unbind nulls every view field and may
 * run only once.
 */
package com.zalnemex.stu.ui.activities;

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

public class ELocateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ELocateActivity target;

  @UiThread
  public ELocateActivity_ViewBinding(ELocateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELocateActivity_ViewBinding(ELocateActivity target, View source) {
    this.target = target;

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
    // Every lookup here is required, so after binding only unbind can leave these fields null.
    target.aloadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'aloadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELocateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the check above and throws.
    this.target = null;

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
