/*
 * Extends ParentView with one call that delivers a list of ShopItemBean to the view.
 */
package com.zalnemex.stu.module.order.index.ui.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.util.List;

public interface OrderIndexView extends ParentView {
    void setShopList(List<ShopItemBean> list);
}
