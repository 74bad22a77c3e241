/*
 * Binds the list, swipe layout and loading view of MySuperviseFragment from its inflated layout by
 * id, and unbind nulls those three fields again.
 */
package com.zalnemex.stu.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MySuperviseFragment_ViewBinding implements Unbinder {
  private MySuperviseFragment target;

  @UiThread
  public MySuperviseFragment_ViewBinding(MySuperviseFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view has another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SwipeRefreshLayout.class);
    target.mAlvLoad = Utils.findRequiredViewAsType(source, R.id.alv_load, "field 'mAlvLoad'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySuperviseFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlList = null;
    target.mAlvLoad = null;
  }
}
