/*
 * Binds the search activity's views to its fields by id and routes taps on the back button to the
 * activity's onClick. The binding keeps the target and the button so that unbind can clear the
 * fields and remove the listener; it works only once per binding.
 */
package com.zalnemex.stu.module.order.index.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class SearchMerchantActivity_ViewBinding implements Unbinder {
  private SearchMerchantActivity target;

  private View actionbarBackIv;

  @UiThread
  public SearchMerchantActivity_ViewBinding(SearchMerchantActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMerchantActivity_ViewBinding(final SearchMerchantActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is not found or the view has a different type, so a layout
    // without any of these views fails at bind time.
    target.etFilter = Utils.findRequiredViewAsType(source, R.id.et_filter, "field 'etFilter'", EditText.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ll_SearchHistory = Utils.findRequiredViewAsType(source, R.id.search_merchant_history_holder, "field 'll_SearchHistory'", LinearLayout.class);
    target.rl_SearchResult = Utils.findRequiredViewAsType(source, R.id.search_merchant_result_holder, "field 'rl_SearchResult'", RelativeLayout.class);
    target.rv_historyTags = Utils.findRequiredViewAsType(source, R.id.search_merchant_history_tag, "field 'rv_historyTags'", RecyclerView.class);
    target.tv_ClearHistory = Utils.findRequiredViewAsType(source, R.id.search_merchant_history_clear, "field 'tv_ClearHistory'", TextView.class);
    target.tv_SearchHistoryTip = Utils.findRequiredViewAsType(source, R.id.search_merchant_history_tip, "field 'tv_SearchHistoryTip'", TextView.class);
    target.aloadingView = Utils.findRequiredViewAsType(source, R.id.search_merchant_loadingView, "field 'aloadingView'", AloadingView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_merchant_swipe_item, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_SearchResult = Utils.findRequiredViewAsType(source, R.id.search_merchant_recycleView, "field 'rv_SearchResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionbar_back_iv, "method 'onClick'");
    actionbarBackIv = view;
    // The debouncing listener ignores further taps that come in quick succession, so one tap on
    // the back button leads to one finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMerchantActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFilter = null;
    target.tvFilter = null;
    target.ll_SearchHistory = null;
    target.rl_SearchResult = null;
    target.rv_historyTags = null;
    target.tv_ClearHistory = null;
    target.tv_SearchHistoryTip = null;
    target.aloadingView = null;
    target.swipeRefreshLayout = null;
    target.rv_SearchResult = null;

    // Removing the listener drops the button's reference to the activity via the click handler.
    actionbarBackIv.setOnClickListener(null);
    actionbarBackIv = null;
  }
}
