/*
 * Presenter for the evaluation screen: attaching and detaching come from ParentPresenter, and
 * getEvaluateList starts loading one page.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.dishes.evaluate.view.DishesEvaluateView;

public interface DishesEvaluatePresenter extends ParentPresenter<DishesEvaluateView> {
    void getEvaluateList(String appName, int sellerId,int page);
}
