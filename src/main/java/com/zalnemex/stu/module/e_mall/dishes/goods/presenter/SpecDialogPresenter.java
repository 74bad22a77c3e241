/*
 * Operations of a spec selection dialog: read, raise or lower the in-cart count of one spec type
 * of a goods item.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.presenter;

import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.goods.view.SpecDialogView;

public interface SpecDialogPresenter {

	void attachView(SpecDialogView DishesView);
	void detachView();
	void searchGoodsCount(MallGoodsInfo goodsF, String type);
	void add(MallGoodsInfo goods, String typeclas);
	void less(MallGoodsInfo goods, String typeclas);
}
