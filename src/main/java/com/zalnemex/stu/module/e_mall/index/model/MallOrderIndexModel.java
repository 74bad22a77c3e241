/*
 * Contract for fetching one page of shops near a coordinate, with a listener that receives either
 * the shop list or an error text.
 */
package com.zalnemex.stu.module.e_mall.index.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.util.List;

public interface MallOrderIndexModel {
    void getShopList(String latitude, String longitude, int page, int psize);

    interface OrderIndexListener extends ParentListener {
        void success(List<ShopItemBean> bean);
        void fail(String error);

    }
}
