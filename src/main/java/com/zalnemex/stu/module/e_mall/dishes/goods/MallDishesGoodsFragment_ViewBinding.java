/*
 * Wires the fragment's two RecyclerViews and its loading view by resource id when constructed, and
 * sets those three fields back to null on unbind.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MallDishesGoodsFragment_ViewBinding implements Unbinder {
  private MallDishesGoodsFragment target;

  @UiThread
  public MallDishesGoodsFragment_ViewBinding(MallDishesGoodsFragment target, View source) {
    this.target = target;

    target.mCategoryTitleRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'mCategoryTitleRecyclerView'", RecyclerView.class);
    target.mCategoryContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mHeadersListView, "field 'mCategoryContentRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingLayout'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallDishesGoodsFragment target = this.target;
    // Clearing target marks the binding as released, so a second unbind throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryTitleRecyclerView = null;
    target.mCategoryContentRecyclerView = null;
    target.loadingLayout = null;
  }
}
