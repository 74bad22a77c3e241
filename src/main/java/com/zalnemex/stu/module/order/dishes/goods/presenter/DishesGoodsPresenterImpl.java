/*
 * Connects the goods view to the model. attachView stores the view and builds a model that reports
 * back to this presenter. Each model callback is forwarded to the view only while a view is
 * attached. attachView must run before getGoodsList, because the model is created there and
 * getGoodsList would otherwise hit a null model.
 */
package com.zalnemex.stu.module.order.dishes.goods.presenter;

import android.content.Context;

import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;
import com.zalnemex.stu.module.order.dishes.goods.model.DishesGoodsModel;
import com.zalnemex.stu.module.order.dishes.goods.model.DishesGoodsModelImpl;
import com.zalnemex.stu.module.order.dishes.goods.view.DishesGoodsView;

import java.util.List;

public class DishesGoodsPresenterImpl implements DishesGoodsPresenter, DishesGoodsModel.DishesListener {
    private Context mContext;
    private DishesGoodsView mDishesView;
    private DishesGoodsModel mDishesModel;

    public DishesGoodsPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void getGoodsList(String url, int sellerID) {
        mDishesModel.getGoodsList(url, sellerID);
    }

    @Override
    public void attachView(DishesGoodsView view) {
        mDishesView = view;
        mDishesModel = new DishesGoodsModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Only the view is cleared. The model and any request in flight stay alive, so their later
        // callbacks hit the null checks below and are dropped.
        mDishesView = null;
    }

    @Override
    public void showLoading() {
        if (null != mDishesView)
            mDishesView.setLoading();
    }

    @Override
    public void onGoodsListSucceed(List<CategroyGoodsInfo> data) {
        if (null != mDishesView)
            mDishesView.onGoodsListSucceed(data);
    }


    @Override
    public void onRequestError(String msg) {
        if (null != mDishesView) {
            mDishesView.requestError(msg);
        }
    }
}
