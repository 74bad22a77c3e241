/*
 * Lists the calls a view-bound presenter offers the dishes home screen: seller detail, banner list
 * and a paged shop list.
 */
package com.zalnemex.stu.module.e_mall.dishes.home.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.dishes.home.view.MallDishesListView;

public interface MallDishesListPresenter extends ParentPresenter<MallDishesListView>{


    void getSellerDetail(int seller_id);

    void getBannerList();

    void getShopList(String longitude, String latitude, int page, int psize);
}
