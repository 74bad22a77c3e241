/*
 * Connects OrderStateActivity's five view fields and its single_btn click handler to a view tree,
 * and undoes both. The one-argument constructor uses the window's decor view as the tree. Each
 * required lookup fails if the id is absent or the view has another type. unbind can run once: it
 * nulls the target and the fields, then removes the button listener; a second call throws
 * IllegalStateException.
 */
package com.zalnemex.stu.module.order.orderlist.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class OrderStateActivity_ViewBinding implements Unbinder {
  private OrderStateActivity target;

  /**
   * The button is kept here so unbind can remove its click listener after the activity's fields
   * are cleared.
   */
  private View view2131755730;

  @UiThread
  public OrderStateActivity_ViewBinding(OrderStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStateActivity_ViewBinding(final OrderStateActivity target, View source) {
    this.target = target;

    View view;
    target.mMyRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'mMyRecycleView'", RecyclerView.class);
    target.mSwipeItem = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeItem'", SwipeRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AloadingView.class);
    // The button is found first as a plain View so it can serve both the typed field and the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.single_btn, "field 'mSingleBtn' and method 'onClick'");
    target.mSingleBtn = Utils.castView(view, R.id.single_btn, "field 'mSingleBtn'", Button.class);
    view2131755730 = view;
    // The debouncing listener forwards taps to the activity's onClick, which branches on is_cmnt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mSingleLayout = Utils.findRequiredViewAsType(source, R.id.single_layout, "field 'mSingleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyRecycleView = null;
    target.mSwipeItem = null;
    target.mLoadingView = null;
    target.mSingleBtn = null;
    target.mSingleLayout = null;

    view2131755730.setOnClickListener(null);
    view2131755730 = null;
  }
}
