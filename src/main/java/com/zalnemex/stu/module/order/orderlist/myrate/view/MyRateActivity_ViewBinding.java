/*
 * Fills MyRateActivity's three view fields from a view tree and clears them again. The
 * one-argument constructor searches the activity window's decor view. Each lookup fails if the id
 * is missing or the view has another type. unbind nulls the fields and forgets the target, so a
 * second call throws IllegalStateException.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MyRateActivity_ViewBinding implements Unbinder {
  private MyRateActivity target;

  @UiThread
  public MyRateActivity_ViewBinding(MyRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRateActivity_ViewBinding(MyRateActivity target, View source) {
    this.target = target;

    target.mMyRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'mMyRecycleView'", RecyclerView.class);
    target.mSwipeItem = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeItem'", SwipeRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyRecycleView = null;
    target.mSwipeItem = null;
    target.mLoadingView = null;
  }
}
