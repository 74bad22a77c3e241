/*
 * Declares how a seller's goods list is fetched, and the listener that receives the loading,
 * success and error results.
 */
package com.zalnemex.stu.module.order.dishes.goods.model;

import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;

import java.util.List;

public interface DishesGoodsModel {
    void getGoodsList(String url, int sellerID);
    interface DishesListener {
        void showLoading();
        void onGoodsListSucceed(List<CategroyGoodsInfo> data);
        void onRequestError(String msg);
    }
}
