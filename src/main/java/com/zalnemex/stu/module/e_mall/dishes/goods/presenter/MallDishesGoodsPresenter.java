/*
 * Presenter contract for the goods list, bound to a MallDishesGoodsView through the parent
 * presenter's attach and detach.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.dishes.goods.view.MallDishesGoodsView;

public interface MallDishesGoodsPresenter extends ParentPresenter<MallDishesGoodsView> {
	void getGoodsList(String type, int sellerId);
}
