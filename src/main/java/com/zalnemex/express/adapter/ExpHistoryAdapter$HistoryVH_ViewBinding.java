/*
 * Binds the history row holder to its layout: the constructor looks up six child views by id and
 * stores them in the holder's fields, and unbind clears them again.
 */
package com.zalnemex.express.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class ExpHistoryAdapter$HistoryVH_ViewBinding implements Unbinder {
  private ExpHistoryAdapter.HistoryVH target;

  @UiThread
  public ExpHistoryAdapter$HistoryVH_ViewBinding(ExpHistoryAdapter.HistoryVH target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch shows up as soon as the row is created.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvExpCode = Utils.findRequiredViewAsType(source, R.id.tv_exp_code, "field 'tvExpCode'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.llListviewDueinInfo = Utils.findRequiredViewAsType(source, R.id.ll_listview_duein_info, "field 'llListviewDueinInfo'", LinearLayout.class);
    target.reDuein = Utils.findRequiredViewAsType(source, R.id.re_duein, "field 'reDuein'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpHistoryAdapter.HistoryVH target = this.target;
    // Because target is cleared just below, a second unbind call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvExpCode = null;
    target.tvAddr = null;
    target.llListviewDueinInfo = null;
    target.reDuein = null;
  }
}
