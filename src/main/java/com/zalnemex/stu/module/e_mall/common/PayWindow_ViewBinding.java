/*
 * Fills PayWindow's two text fields from a layout by view id and clears them again on unbind,
 * which may run only once.
 */
package com.zalnemex.stu.module.e_mall.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class PayWindow_ViewBinding implements Unbinder {
  private PayWindow target;

  @UiThread
  public PayWindow_ViewBinding(PayWindow target, View source) {
    this.target = target;

    target.mWxPay = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'mWxPay'", TextView.class);
    target.mZfbPay = Utils.findRequiredViewAsType(source, R.id.zfb_pay, "field 'mZfbPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWindow target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWxPay = null;
    target.mZfbPay = null;
  }
}
