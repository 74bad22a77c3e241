/*
 * Sits between the goods list view and its model. Requests go to the model, and the model's
 * callbacks are forwarded to the view only while one is attached.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.presenter;

import android.content.Context;

import com.zalnemex.stu.module.e_mall.dishes.bean.MallCategroyGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.goods.model.MallDishesGoodsModel;
import com.zalnemex.stu.module.e_mall.dishes.goods.model.MallDishesGoodsModelImpl;
import com.zalnemex.stu.module.e_mall.dishes.goods.view.MallDishesGoodsView;

import java.util.List;

public class MallDishesGoodsPresenterImpl implements MallDishesGoodsPresenter, MallDishesGoodsModel.DishesListener {

	private Context mContext;
	private MallDishesGoodsView mDishesView;
	private MallDishesGoodsModel mDishesModel;

	public MallDishesGoodsPresenterImpl(Context context) {
		mContext = context;
	}

	@Override
	public void attachView(MallDishesGoodsView view) {
		mDishesView = view;
		// The model is created here, so getGoodsList must not be called before attachView.
		mDishesModel = new MallDishesGoodsModelImpl(mContext, this);
	}

	@Override
	public void detachView() {
		// Only the view is dropped. The model keeps this presenter as its listener, so late
		// replies are ignored by the null checks below.
		mDishesView = null;
	}

	@Override
	public void getGoodsList(String type, int sellerId) {
		mDishesModel.getGoodsList(type, sellerId);
	}

	@Override
	public void showLoading() {
		if (mDishesView != null)
			mDishesView.setLoading();
	}

	@Override
	public void onGoodsListSucceed(List<MallCategroyGoodsInfo> data) {
		if (mDishesView != null)
			mDishesView.onGoodsListSucceed(data);
	}

	@Override
	public void onRequestError(String msg) {
		if (mDishesView != null)
			mDishesView.requestError(msg);
	}

}
