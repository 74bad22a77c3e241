/*
 * Connects the dish list view to the seller detail model, acting as the model's listener and
 * passing each result to the view while one is attached. attachView must run before
 * getSellerDetail, because the model is only created there.
 */
package com.zalnemex.stu.module.order.dishes.home.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.home.model.DishesListModel;
import com.zalnemex.stu.module.order.dishes.home.model.DishesListModelImpl;
import com.zalnemex.stu.module.order.dishes.home.view.DishesListView;

public class DishesListPresenterImpl implements DishesListPresenter, DishesListModel.DishesDetailListener {
    private DishesListModel mDishesModel;
    private DishesListView mDishesView;
    private Context mContext;

    public DishesListPresenterImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(DishesListView view) {
        this.mDishesView = view;
        // A new model is built on every attach, wired back to this presenter.
        mDishesModel = new DishesListModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        this.mDishesView = null;
    }

    @Override
    public void getSellerDetail(int seller_id) {
        mDishesModel.getSellerDetail(seller_id);
    }

    @Override
    public void showLoading() {
        // Results that arrive after detachView are dropped rather than sent to a cleared view.
        if (mDishesView != null) {
            mDishesView.setLoading();
        }
    }

    @Override
    public void onSellerDetailsSucceed(ShopItemBean data) {
        if (mDishesView != null) {
            mDishesView.onSellerDetailsSucceed(data);
        }
    }

    @Override
    public void onSellerDetailsError(String msg) {
        if (mDishesView != null) {
            mDishesView.requestError(msg);
        }
    }
}
