/*
 * Defines how to fetch one page of a seller's evaluations. getEvaluates returns nothing, so its
 * results arrive only through the DishesListener callbacks.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.model;

import com.zalnemex.stu.module.order.dishes.evaluate.bean.DishesEvaluateDetailsItemBean;

public interface DishesEvaluateModel {
    void getEvaluates(String appName, int sellerId,int page);

    interface DishesListener {
        void showLoading();

        void onRequestError(String message);

        void onEvaluatesSucceed(DishesEvaluateDetailsItemBean data);

    }
}
