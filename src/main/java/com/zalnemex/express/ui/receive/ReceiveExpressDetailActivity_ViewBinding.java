/*
 * Binds the views of the received-express detail screen to fields of ReceiveExpressDetailActivity,
 * and releases them again through ButterKnife's Unbinder. The one-argument constructor passes the
 * activity's decor view to the two-argument one, which looks up every id in that view and stores
 * it with the type the field expects. unbind clears the stored target first and then nulls each
 * field, so bindings can be cleared only once; a second call throws.
 */
package com.zalnemex.express.ui.receive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class ReceiveExpressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null here means the bindings were already
   * cleared, which unbind checks for.
   */
  private ReceiveExpressDetailActivity target;

  @UiThread
  public ReceiveExpressDetailActivity_ViewBinding(ReceiveExpressDetailActivity target) {
    // The decor view spans the whole window, so this constructor finds the ids only after the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveExpressDetailActivity_ViewBinding(ReceiveExpressDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the description string names the field in that error, so a layout that no
    // longer matches fails at bind time rather than later with a null field.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AloadingView.class);
    target.tvGetPwdKey = Utils.findRequiredViewAsType(source, R.id.tv_getPwdKey, "field 'tvGetPwdKey'", TextView.class);
    target.tvGetPwdValue = Utils.findRequiredViewAsType(source, R.id.tv_getPwdValue, "field 'tvGetPwdValue'", TextView.class);
    // The class passed here must match the view in the layout and the field's declared type; a
    // TextView is bound here even though the field name starts with iv.
    target.ivExtensionRemind = Utils.findRequiredViewAsType(source, R.id.iv_extension_remind, "field 'ivExtensionRemind'", TextView.class);
    target.tvInvalid = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'tvInvalid'", TextView.class);
    // Several fields with rl or ll prefixes are bound as LinearLayout; only rlCourier below is a
    // RelativeLayout, and each class must agree with the layout file.
    target.rlGetPwd = Utils.findRequiredViewAsType(source, R.id.rl_get_pwd, "field 'rlGetPwd'", LinearLayout.class);
    target.tvOutTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_outTimeValue, "field 'tvOutTimeValue'", TextView.class);
    target.llPickUpTime = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_time, "field 'llPickUpTime'", LinearLayout.class);
    target.tvSaveAddrKey = Utils.findRequiredViewAsType(source, R.id.tv_saveAddrKey, "field 'tvSaveAddrKey'", TextView.class);
    target.tvSaveAddrValue = Utils.findRequiredViewAsType(source, R.id.tv_saveAddrValue, "field 'tvSaveAddrValue'", TextView.class);
    target.llLookPosition = Utils.findRequiredViewAsType(source, R.id.ll_look_position, "field 'llLookPosition'", LinearLayout.class);
    target.rlSaveAddr = Utils.findRequiredViewAsType(source, R.id.rl_save_addr, "field 'rlSaveAddr'", LinearLayout.class);
    target.tvTimeoutFee = Utils.findRequiredViewAsType(source, R.id.tv_timeout_fee, "field 'tvTimeoutFee'", TextView.class);
    target.ivCharge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'ivCharge'", ImageView.class);
    target.llLchargeShow = Utils.findRequiredViewAsType(source, R.id.ll_lcharge_show, "field 'llLchargeShow'", LinearLayout.class);
    target.llTimeoutFee = Utils.findRequiredViewAsType(source, R.id.ll_timeout_fee, "field 'llTimeoutFee'", LinearLayout.class);
    target.tvExpressNumKey = Utils.findRequiredViewAsType(source, R.id.tv_expressNumKey, "field 'tvExpressNumKey'", TextView.class);
    target.tvExpressNumValue = Utils.findRequiredViewAsType(source, R.id.tv_expressNumValue, "field 'tvExpressNumValue'", TextView.class);
    target.tvInTimeKey = Utils.findRequiredViewAsType(source, R.id.tv_inTimeKey, "field 'tvInTimeKey'", TextView.class);
    target.tvInTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_inTimeValue, "field 'tvInTimeValue'", TextView.class);
    target.rlInTime = Utils.findRequiredViewAsType(source, R.id.rl_in_time, "field 'rlInTime'", LinearLayout.class);
    target.tvCouierKey = Utils.findRequiredViewAsType(source, R.id.tv_couierKey, "field 'tvCouierKey'", TextView.class);
    target.tvCouierPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_couierPhoneNum, "field 'tvCouierPhoneNum'", TextView.class);
    target.ivCallCourier = Utils.findRequiredViewAsType(source, R.id.iv_call_courier, "field 'ivCallCourier'", ImageView.class);
    target.rlCourier = Utils.findRequiredViewAsType(source, R.id.rl_courier, "field 'rlCourier'", RelativeLayout.class);
    target.llAKeyToTake = Utils.findRequiredViewAsType(source, R.id.ll_a_key_to_take, "field 'llAKeyToTake'", LinearLayout.class);
    target.llDiduiTakeHint = Utils.findRequiredViewAsType(source, R.id.ll_didui_take_hint, "field 'llDiduiTakeHint'", LinearLayout.class);
    // svRoot and llRoot are the outer ScrollView and its LinearLayout, bound last like every other
    // field, with no ordering dependency between lookups.
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any view field is touched, so a
    // repeated call reaches the null check and throws instead of nulling an already released
    // activity.
    ReceiveExpressDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any code that reads these
    // fields after unbind sees null.
    target.loadingView = null;
    target.tvGetPwdKey = null;
    target.tvGetPwdValue = null;
    target.ivExtensionRemind = null;
    target.tvInvalid = null;
    target.rlGetPwd = null;
    target.tvOutTimeValue = null;
    target.llPickUpTime = null;
    target.tvSaveAddrKey = null;
    target.tvSaveAddrValue = null;
    target.llLookPosition = null;
    target.rlSaveAddr = null;
    target.tvTimeoutFee = null;
    target.ivCharge = null;
    target.llLchargeShow = null;
    target.llTimeoutFee = null;
    target.tvExpressNumKey = null;
    target.tvExpressNumValue = null;
    target.tvInTimeKey = null;
    target.tvInTimeValue = null;
    target.rlInTime = null;
    target.tvCouierKey = null;
    target.tvCouierPhoneNum = null;
    target.ivCallCourier = null;
    target.rlCourier = null;
    target.llAKeyToTake = null;
    target.llDiduiTakeHint = null;
    target.svRoot = null;
    target.llRoot = null;
  }
}
