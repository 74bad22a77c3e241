/*
 * A search-results screen contract that receives the matching shop items through setShopList.
 */
package com.zalnemex.stu.module.e_mall.index.ui.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.util.List;

public interface MallSearchMerchantView extends ParentView {
    void setShopList(List<ShopItemBean> list);
}
