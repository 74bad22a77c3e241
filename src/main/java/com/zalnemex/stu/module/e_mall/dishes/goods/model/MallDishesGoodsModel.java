/*
 * Contract for loading a seller's goods list, with a callback interface through which loading,
 * success and error are reported.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.model;

import com.zalnemex.stu.module.e_mall.dishes.bean.MallCategroyGoodsInfo;

import java.util.List;

public interface MallDishesGoodsModel {

	/**
	 * 获取商品列表
	 */
	void getGoodsList(String type, int sellerId);

	public interface DishesListener {

		void showLoading();
		void onGoodsListSucceed(List<MallCategroyGoodsInfo> data);
		void onRequestError(String msg);
	}

}
