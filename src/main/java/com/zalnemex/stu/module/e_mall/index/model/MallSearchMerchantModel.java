/*
 * Contract for a keyword search of merchants around a coordinate. Paging values are taken as
 * strings, and results or errors come back through the nested listener.
 */
package com.zalnemex.stu.module.e_mall.index.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.util.List;

public interface MallSearchMerchantModel {
    void getMerchantList(String latitude, String longitude, String page, String psize,String content);

    interface OrderIndexListener extends ParentListener {
        void success(List<ShopItemBean> bean);
        void fail(String error);

    }
}
