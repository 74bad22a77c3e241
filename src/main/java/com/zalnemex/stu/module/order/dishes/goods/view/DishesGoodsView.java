/*
 * Defines the goods screen's view, adding a success callback for the categorized goods list to the
 * loading and error callbacks inherited from ParentView.
 */
package com.zalnemex.stu.module.order.dishes.goods.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;

import java.util.List;

public interface DishesGoodsView extends ParentView {
    void onGoodsListSucceed(List<CategroyGoodsInfo> data);
}
