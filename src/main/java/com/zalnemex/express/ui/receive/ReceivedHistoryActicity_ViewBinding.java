/*
 * Binds the history screen's RecyclerView, SwipeRefreshLayout and AloadingView into fields of
 * ReceivedHistoryActicity by id, and nulls them in unbind. Each lookup throws if its id is missing
 * or has another type. After unbind, the target is null, so a second unbind throws.
 */
package com.zalnemex.express.ui.receive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class ReceivedHistoryActicity_ViewBinding implements Unbinder {
  private ReceivedHistoryActicity target;

  @UiThread
  public ReceivedHistoryActicity_ViewBinding(ReceivedHistoryActicity target) {
    // The decor view contains these ids only after the activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivedHistoryActicity_ViewBinding(ReceivedHistoryActicity target, View source) {
    this.target = target;

    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycleView, "field 'myRecycleView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingLayout'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedHistoryActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycleView = null;
    target.swipeRefreshWidget = null;
    target.loadingLayout = null;
  }
}
