/*
 * Defines the presenter for the goods screen: it binds to a DishesGoodsView through
 * ParentPresenter and requests a seller's goods list.
 */
package com.zalnemex.stu.module.order.dishes.goods.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.dishes.goods.view.DishesGoodsView;

public interface DishesGoodsPresenter extends ParentPresenter<DishesGoodsView> {
    void getGoodsList(String url, int sellerID);
}
