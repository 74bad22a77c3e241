/*
 * Binds the eleven views of one pending-parcel row to the fields of an ExpUntakeAdapter.EXPVH by
 * resource id, and clears those fields again on unbind. The constructor looks each view up in the
 * inflated row and casts it to the field's type. unbind works once per binding; a second call
 * finds the target already cleared and throws.
 */
package com.zalnemex.express.adapter.exp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class ExpUntakeAdapter$EXPVH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks a binding that has already been cleared.
   */
  private ExpUntakeAdapter.EXPVH target;

  @UiThread
  public ExpUntakeAdapter$EXPVH_ViewBinding(ExpUntakeAdapter.EXPVH target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is absent from the
    // row or the view has a different type, so layout and holder must agree.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvExpCode = Utils.findRequiredViewAsType(source, R.id.tv_exp_code, "field 'tvExpCode'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_overTime, "field 'tvOverTime'", TextView.class);
    target.tvListviewDeliveryAdress = Utils.findRequiredViewAsType(source, R.id.tv_listview_delivery_adress, "field 'tvListviewDeliveryAdress'", TextView.class);
    target.llListviewDueinInfo = Utils.findRequiredViewAsType(source, R.id.ll_listview_duein_info, "field 'llListviewDueinInfo'", LinearLayout.class);
    target.llLookPosition = Utils.findRequiredViewAsType(source, R.id.ll_look_position, "field 'llLookPosition'", LinearLayout.class);
    target.reDuein = Utils.findRequiredViewAsType(source, R.id.re_duein, "field 'reDuein'", LinearLayout.class);
    target.llAKeyToTake = Utils.findRequiredViewAsType(source, R.id.ll_a_key_to_take, "field 'llAKeyToTake'", LinearLayout.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.llDiduiTakeHint = Utils.findRequiredViewAsType(source, R.id.ll_didui_take_hint, "field 'llDiduiTakeHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before nulling the views, so that a
    // repeated call is stopped by the null check above.
    ExpUntakeAdapter.EXPVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be garbage collected even while the holder
    // object lives on.
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvExpCode = null;
    target.tvOverTime = null;
    target.tvListviewDeliveryAdress = null;
    target.llListviewDueinInfo = null;
    target.llLookPosition = null;
    target.reDuein = null;
    target.llAKeyToTake = null;
    target.llDelivery = null;
    target.llDiduiTakeHint = null;
  }
}
