/*
 * View for the dish list screen; adds the callback that receives loaded seller details.
 */
package com.zalnemex.stu.module.order.dishes.home.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

/**
 * 功能描述：预点菜
 */

public interface DishesListView extends ParentView {
    void onSellerDetailsSucceed(ShopItemBean data);
}
