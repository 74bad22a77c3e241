/*
 * Connects CampusPop's two view fields to views found by ID inside the given source view, and
 * clears them again on unbind. unbind forgets the target and then nulls both fields, so a second
 * call throws IllegalStateException.
 */
package com.zalnemex.stu.module.e_mall.index.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class CampusPop_ViewBinding implements Unbinder {
  private CampusPop target;

  @UiThread
  public CampusPop_ViewBinding(CampusPop target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.layoutPopupwindow = Utils.findRequiredViewAsType(source, R.id.layout_popupwindow, "field 'layoutPopupwindow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusPop target = this.target;
    // The target is nulled before the fields are cleared, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.layoutPopupwindow = null;
  }
}
