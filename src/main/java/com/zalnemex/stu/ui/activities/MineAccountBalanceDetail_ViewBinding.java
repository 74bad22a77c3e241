/*
 * Connects MineAccountBalanceDetail's three annotated view fields to the views with matching ids,
 * and clears them again in unbind.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MineAccountBalanceDetail_ViewBinding implements Unbinder {
  private MineAccountBalanceDetail target;

  @UiThread
  public MineAccountBalanceDetail_ViewBinding(MineAccountBalanceDetail target) {
    // Without an explicit source, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAccountBalanceDetail_ViewBinding(MineAccountBalanceDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mRvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'mRvPublicList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SwipeRefreshLayout.class);
    target.mAlvLoad = Utils.findRequiredViewAsType(source, R.id.alv_load, "field 'mAlvLoad'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAccountBalanceDetail target = this.target;
    // Bindings can be cleared once. target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPublicList = null;
    target.mSrlList = null;
    target.mAlvLoad = null;
  }
}
