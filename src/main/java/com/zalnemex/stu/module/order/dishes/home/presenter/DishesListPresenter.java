/*
 * Presenter contract for the dish list screen: it is bound to a DishesListView and asked to load
 * one seller's details.
 */
package com.zalnemex.stu.module.order.dishes.home.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.dishes.home.view.DishesListView;

/**
 * 功能描述：预点菜列表
 */

public interface DishesListPresenter extends ParentPresenter<DishesListView> {
    void getSellerDetail(int seller_id);
}
