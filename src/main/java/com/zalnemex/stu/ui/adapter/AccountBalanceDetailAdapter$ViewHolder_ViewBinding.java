/*
 * Binds the four TextView fields of AccountBalanceDetailAdapter.ViewHolder and clears them again.
 * The constructor looks up each view by id in the item view and fails if a view is missing or has
 * the wrong type. unbind sets the fields to null so the holder no longer refers to those views.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class AccountBalanceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountBalanceDetailAdapter.ViewHolder target;

  @UiThread
  public AccountBalanceDetailAdapter$ViewHolder_ViewBinding(AccountBalanceDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_tradeDesc = Utils.findRequiredViewAsType(source, R.id.tv_trade_desc, "field 'tv_tradeDesc'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_orderNo'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_createTime'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBalanceDetailAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tradeDesc = null;
    target.tv_orderNo = null;
    target.tv_createTime = null;
    target.tv_amount = null;
  }
}
