/*
 * Fills the fragment's two RecyclerView fields and its loading view from the inflated layout by
 * id, failing when a view is missing or of the wrong type. unbind clears those fields and drops
 * the fragment reference.
 */
package com.zalnemex.stu.module.order.dishes.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class DishesGoodsFragment_ViewBinding implements Unbinder {
  private DishesGoodsFragment target;

  @UiThread
  public DishesGoodsFragment_ViewBinding(DishesGoodsFragment target, View source) {
    this.target = target;

    target.mCategoryTitleRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'mCategoryTitleRecyclerView'", RecyclerView.class);
    target.mCategoryContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mHeadersListView, "field 'mCategoryContentRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingLayout'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesGoodsFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryTitleRecyclerView = null;
    target.mCategoryContentRecyclerView = null;
    target.loadingLayout = null;
  }
}
