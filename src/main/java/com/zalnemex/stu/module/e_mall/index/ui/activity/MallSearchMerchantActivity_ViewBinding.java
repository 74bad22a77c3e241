/*
 * Links the activity's annotated fields to views in its layout, wires the back button, and later
 * undoes both. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up every required view by id and installs a click listener that
 * calls target.onClick. unbind must be called at most once: it nulls the activity's view fields
 * and detaches the listener, and a second call throws IllegalStateException.
 */
package com.zalnemex.stu.module.e_mall.index.ui.activity;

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

public class MallSearchMerchantActivity_ViewBinding implements Unbinder {
  private MallSearchMerchantActivity target;

  /**
   * Keeps the back-button view so unbind can remove its click listener.
   */
  private View view2131755261;

  @UiThread
  public MallSearchMerchantActivity_ViewBinding(MallSearchMerchantActivity target) {
    // Uses the whole window's decor view as the root, so every id in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchMerchantActivity_ViewBinding(final MallSearchMerchantActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, with an error message
    // naming the field.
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
    view2131755261 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one burst of taps calls finish
    // through target.onClick only once.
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
    MallSearchMerchantActivity target = this.target;
    // A null target means unbind has already run.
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

    // Removing the listener drops its reference to the activity, and the field is then cleared as
    // well.
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
  }
}
