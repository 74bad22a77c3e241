/*
 * The model contract for dish details: a request by goods id whose progress and result are
 * reported through DishesDetailListener.
 */
package com.zalnemex.stu.module.order.dishes.detail.model;

import com.zalnemex.stu.module.order.dishes.detail.bean.DishesDetailsBean;

public interface DishesDetailModel {

    void getDetails(String url, int goods_id);

    interface DishesDetailListener {
        void onDetailsSucceed(DishesDetailsBean bean);

        void onDetailsError(String msg);

        void showLoading();
    }
}
