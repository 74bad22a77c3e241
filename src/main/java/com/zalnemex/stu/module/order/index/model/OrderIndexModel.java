/*
 * Declares the contract for fetching a paged shop list by coordinates, and the listener through
 * which results and errors come back asynchronously.
 */
package com.zalnemex.stu.module.order.index.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.util.List;

public interface OrderIndexModel {
    void getShopList(String latitude, String longitude, int page, int psize);

    interface OrderIndexListener extends ParentListener {
        void success(List<ShopItemBean> list);

        void fail(String error);
    }
}
