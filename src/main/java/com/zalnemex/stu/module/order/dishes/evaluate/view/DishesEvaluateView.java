/*
 * Receives a loaded page of evaluations. The setLoading and requestError calls that the presenter
 * makes come through ParentView.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.dishes.evaluate.bean.DishesEvaluateDetailsItemBean;

public interface DishesEvaluateView extends ParentView {
    void onEvaluatesSucceed(DishesEvaluateDetailsItemBean bean);
}
