/*
 * Connects MallOrderListActivity's @BindView fields to views. The constructor finds each required
 * id under the source view and casts it to the field's type, and unbind sets the four fields back
 * to null. Utils.findRequiredViewAsType fails when an id is missing or its view has the wrong
 * type.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MallOrderListActivity_ViewBinding implements Unbinder {
  private MallOrderListActivity target;

  @UiThread
  public MallOrderListActivity_ViewBinding(MallOrderListActivity target) {
    // With only the activity given, the window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderListActivity_ViewBinding(MallOrderListActivity target, View source) {
    this.target = target;

    target.mMyRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'mMyRecycleView'", RecyclerView.class);
    target.mSwipeItem = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeItem'", SwipeRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AloadingView.class);
    target.mActivityOrderList = Utils.findRequiredViewAsType(source, R.id.activity_order_list, "field 'mActivityOrderList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderListActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyRecycleView = null;
    target.mSwipeItem = null;
    target.mLoadingView = null;
    target.mActivityOrderList = null;
  }
}
