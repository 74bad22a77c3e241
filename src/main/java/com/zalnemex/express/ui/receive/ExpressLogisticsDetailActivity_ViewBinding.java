/*
 * Fills the four @BindView fields of ExpressLogisticsDetailActivity by id from a given view, or
 * from the window's decor view by default. Each lookup is required and typed. unbind clears those
 * fields again.
 */
package com.zalnemex.express.ui.receive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class ExpressLogisticsDetailActivity_ViewBinding implements Unbinder {
  private ExpressLogisticsDetailActivity target;

  @UiThread
  public ExpressLogisticsDetailActivity_ViewBinding(ExpressLogisticsDetailActivity target) {
    // This constructor searches the whole decor view, so it works only after setContentView has
    // run, which is the order used in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressLogisticsDetailActivity_ViewBinding(ExpressLogisticsDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has a
    // different type.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'myRecycleView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressLogisticsDetailActivity target = this.target;
    // Unbinding is allowed only once; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.myRecycleView = null;
    target.swipeRefreshWidget = null;
    target.loadingView = null;
  }
}
