/*
 * Connects an ExpVH holder's ten view fields to the views inside one inflated list row, and later
 * detaches them. The constructor looks up each view in the row by resource id and, for typed
 * fields, casts it to the field's class. unbind clears the same fields and drops the holder
 * reference, so it can run only once per binding.
 */
package com.zalnemex.express.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

/**
 * ButterKnife.bind(holder, view) in ExpVH's constructor finds this class from the holder's class
 * name and calls its two-argument constructor.
 */
public class ExpLogisiticsAdapter$ExpVH_ViewBinding implements Unbinder {
  private ExpLogisiticsAdapter.ExpVH target;

  @UiThread
  public ExpLogisiticsAdapter$ExpVH_ViewBinding(ExpLogisiticsAdapter.ExpVH target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row, the library throws, and the
    // quoted text names the field in that error. The row layout must therefore contain all ten
    // ids.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_topLine, "field 'viewTopLine'");
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.viewMiddleLine = Utils.findRequiredView(source, R.id.view_middleLine, "field 'viewMiddleLine'");
    target.llIndicatorLine = Utils.findRequiredViewAsType(source, R.id.ll_indicatorLine, "field 'llIndicatorLine'", RelativeLayout.class);
    target.ivViewExpressInfoArrow = Utils.findRequiredViewAsType(source, R.id.iv_viewExpressInfoArrow, "field 'ivViewExpressInfoArrow'", ImageView.class);
    target.llViewExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_viewExpressInfo, "field 'llViewExpressInfo'", LinearLayout.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderStatusDesc, "field 'tvOrderStatusDesc'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_orderStatusTime, "field 'tvOrderStatusTime'", TextView.class);
    target.rlLogisticsInformationHolder = Utils.findRequiredViewAsType(source, R.id.rl_logisticsInformationHolder, "field 'rlLogisticsInformationHolder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpLogisiticsAdapter.ExpVH target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the holder no longer references this row's views.
    target.viewTopLine = null;
    target.ivIndicator = null;
    target.viewMiddleLine = null;
    target.llIndicatorLine = null;
    target.ivViewExpressInfoArrow = null;
    target.llViewExpressInfo = null;
    target.tvOrderStatusDesc = null;
    target.tvExpressName = null;
    target.tvOrderStatusTime = null;
    target.rlLogisticsInformationHolder = null;
  }
}
