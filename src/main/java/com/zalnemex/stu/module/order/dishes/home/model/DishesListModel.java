/*
 * Contract for loading one seller's details, with a listener that hears when loading starts, the
 * parsed result or an error message.
 */
package com.zalnemex.stu.module.order.dishes.home.model;

import com.zalnemex.stu.bean.order.index.ShopItemBean;

public interface DishesListModel {

    interface DishesDetailListener {
        void showLoading();

        void onSellerDetailsSucceed(ShopItemBean data);

        void onSellerDetailsError(String msg);
    }

    void getSellerDetail(int seller_id);
}
