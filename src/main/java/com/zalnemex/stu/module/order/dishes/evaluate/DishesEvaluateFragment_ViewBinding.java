/*
 * Looks up the fragment's two views by id in the given root view and stores them in the fragment's
 * fields. unbind clears those fields again.
 */
package com.zalnemex.stu.module.order.dishes.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class DishesEvaluateFragment_ViewBinding implements Unbinder {
    private DishesEvaluateFragment target;

    @UiThread
    public DishesEvaluateFragment_ViewBinding(DishesEvaluateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the expected class.
        target.mRvEvaluateRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'mRvEvaluateRecyclerView'", RecyclerView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'mLoadingView'", AloadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DishesEvaluateFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvEvaluateRecyclerView = null;
        target.mLoadingView = null;
    }
}
