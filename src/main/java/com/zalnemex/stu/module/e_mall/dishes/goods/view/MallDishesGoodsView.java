/*
 * Callback contract for a view that receives a loaded list of category goods, on top of everything
 * ParentView requires.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallCategroyGoodsInfo;

import java.util.List;

public interface MallDishesGoodsView extends ParentView {
    void onGoodsListSucceed(List<MallCategroyGoodsInfo> categroyGoodsInfos);
}
