/*
 * Contract for fetching a goods item's details by id, plus callbacks that report loading start, a
 * parsed details bean, or an error message.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.model;

import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallDishesDetailsBean;

public interface MallDishesDetailModel {
    void getDetails(String url, int goods_id);

    interface DishesDetailListener {
        void onDetailsSucceed(MallDishesDetailsBean detailsBean);

        void onDetailsError(String Msg);

        void showLoading();
    }
}
