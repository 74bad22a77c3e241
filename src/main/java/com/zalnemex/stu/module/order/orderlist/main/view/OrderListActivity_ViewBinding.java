// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.module.order.orderlist.main.view;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * The binding holds the activity only from construction until unbind, so the views are cleared
 * exactly once.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Views are looked up under the window's decor view, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the layout or holds another view type; the
    // quoted field name goes into that error.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AloadingView.class);
    target.mSwipeItem = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeItem'", SwipeRefreshLayout.class);
    target.mMyRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'mMyRecycleView'", RecyclerView.class);
    target.mActivityOrderList = Utils.findRequiredViewAsType(source, R.id.activity_order_list, "field 'mActivityOrderList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws, because target is set to null just below on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so code running later must not touch them.
    target.mLoadingView = null;
    target.mSwipeItem = null;
    target.mMyRecycleView = null;
    target.mActivityOrderList = null;
  }
}
