/*
 * A screen contract whose one extra callback hands a loaded list of shop items to the view.
 */
package com.zalnemex.stu.module.e_mall.index.ui.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.util.List;

public interface MallOrderIndexView extends ParentView {
    public void setShopList(List<ShopItemBean> list);
}
