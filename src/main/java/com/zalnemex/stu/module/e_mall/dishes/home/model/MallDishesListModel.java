/*
 * Declares the three requests the dishes home screen makes and the listener through which their
 * results come back: one loading signal shared by all three, then a success and an error callback
 * per request.
 */
package com.zalnemex.stu.module.e_mall.dishes.home.model;

import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.dishes.home.bean.ManllBannerInfo;

import java.util.List;

public interface MallDishesListModel {
    void getSellerDetail(int seller_id);

    void getBannerList();

    void getShopList(String longitude,String latitude,int page,int psize);

    interface MallDishesListListener{
        void showLoading();

        void onSellerDetailsSucceed(ShopItemBean bean);

        void onSellerDetailsError(String msg);

        void onGetBannerListSucceed(List<ManllBannerInfo>list);

        void onGetBannerListError(String msg);

        void onGetShopListSucceed(List<ShopItemBean>list);

        void onGetShopListError(String msg);
    }
}
