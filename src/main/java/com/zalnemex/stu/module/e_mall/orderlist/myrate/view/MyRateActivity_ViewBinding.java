/*
 * Connects MyRateActivity's three view fields to the views with the matching ids, and sets them
 * back to null on unbind. The one-argument constructor searches the window's decor view, so it
 * needs the content view to be set first. unbind may be called only once per binding.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.view;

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

    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given type.
    target.mMyRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'mMyRecycleView'", RecyclerView.class);
    target.mSwipeItem = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeItem'", SwipeRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRateActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyRecycleView = null;
    target.mSwipeItem = null;
    target.mLoadingView = null;
  }
}
