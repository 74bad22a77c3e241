/*
 * Looks up MallOrderStateActivity's five view fields by id and routes clicks on the single button
 * to target.onClick through a debouncing listener. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind sets every field to null
 * and removes the click listener. The button view is also kept in a field of its own, so unbind
 * can still reach it after the activity's field is cleared. A second unbind throws because target
 * is already null.
 */
package com.zalnemex.stu.module.e_mall.orderlist.state;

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

public class MallOrderStateActivity_ViewBinding implements Unbinder {
  private MallOrderStateActivity target;

  /**
   * Holds the button view so unbind can detach its listener.
   */
  private View view2131755730;

  @UiThread
  public MallOrderStateActivity_ViewBinding(MallOrderStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderStateActivity_ViewBinding(final MallOrderStateActivity target, View source) {
    this.target = target;

    target.mMyRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'mMyRecycleView'", RecyclerView.class);
    target.mSwipeItem = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeItem'", SwipeRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AloadingView.class);
    // Looked up once as a plain View, then cast to Button, so the field and the listener use the
    // same instance. A missing id fails with an exception.
    View view = Utils.findRequiredView(source, R.id.single_btn, "field 'mSingleBtn' and method 'onClick'");
    target.mSingleBtn = Utils.castView(view, R.id.single_btn, "field 'mSingleBtn'", Button.class);
    view2131755730 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not start the next screen twice.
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
    MallOrderStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyRecycleView = null;
    target.mSwipeItem = null;
    target.mLoadingView = null;
    target.mSingleBtn = null;
    target.mSingleLayout = null;

    // Removing the listener means the view no longer holds a reference to the activity through the
    // anonymous class.
    view2131755730.setOnClickListener(null);
    view2131755730 = null;
  }
}
