/*
 * Declares the fetch contract for seller reviews and the callback interface that reports results,
 * errors and loading state.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate.model;

import com.zalnemex.stu.module.e_mall.dishes.evaluate.bean.MallDishesEvaluateDetailsItemBean;

public interface MallDishesEvaluateModel {
    void getEvaluates(String url,int seller_id,int page);
    interface DishesListener {
        void showLoading();
        void onRequestError(String msg);
        void onEvaluatesSucceed(MallDishesEvaluateDetailsItemBean data);
    }
}
