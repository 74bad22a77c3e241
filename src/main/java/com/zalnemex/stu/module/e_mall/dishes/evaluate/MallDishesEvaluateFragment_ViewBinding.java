/*
 * ButterKnife binding for the reviews fragment. The constructor finds the list and loading views
 * in the inflated layout and assigns them, and unbind clears them again.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MallDishesEvaluateFragment_ViewBinding implements Unbinder {
    private MallDishesEvaluateFragment target;

    @UiThread
    public MallDishesEvaluateFragment_ViewBinding(MallDishesEvaluateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // layout changes show up at bind time.
        target.mRvEvaluateRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'mRvEvaluateRecyclerView'", RecyclerView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'mLoadingView'", AloadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallDishesEvaluateFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvEvaluateRecyclerView = null;
        target.mLoadingView = null;
    }
}
