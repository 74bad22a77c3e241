/*
 * Declares the contract for a keyword search of merchants near a coordinate, with paging values
 * passed as strings and a listener for results.
 */
package com.zalnemex.stu.module.order.index.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.util.List;

public interface SearchMerchantModel {
    void getMerchantList(String latitude, String longitude, String page, String psize, String content);

    interface OrderIndexListener extends ParentListener {
        void success(List<ShopItemBean> list);

        void fail(String error);
    }
}
