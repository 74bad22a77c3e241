/*
 * Defines what the dishes home screen must show once its requests finish: seller detail, banner
 * list and shop list results, with separate error methods for the banner and shop list requests;
 * the loading state and other errors reach the view through methods it inherits from ParentView.
 */
package com.zalnemex.stu.module.e_mall.dishes.home.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.dishes.home.bean.ManllBannerInfo;

import java.util.List;

public interface MallDishesListView extends ParentView {
    /**
     * 请求商户详情数据回调
     * @param bean
     */
    void onSellerDetailsSucceed(ShopItemBean bean);

    /**
     * 请求banner数据回调
     * @param list
     */
    void onGetBannerListSucceed(List<ManllBannerInfo> list);

    /**
     * banner数据回调失败
     * @param msg
     */
    void onGetBannerListError(String msg);

    /**
     * 请求商户列表数据回调
     * @param list
     */
    void onGetShopListSucceed(List<ShopItemBean> list);

    /**
     * 商户列表数据回调请求失败
     * @param msg
     */
    void onGetShopListError(String msg);
}
