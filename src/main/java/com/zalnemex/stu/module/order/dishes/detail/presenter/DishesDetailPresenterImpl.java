/*
 * Connects DishesDetailView to the model and acts as the model's listener. Each model callback is
 * forwarded to the view only while a view is attached.
 */
package com.zalnemex.stu.module.order.dishes.detail.presenter;

import android.content.Context;

import com.zalnemex.stu.module.order.dishes.detail.bean.DishesDetailsBean;
import com.zalnemex.stu.module.order.dishes.detail.model.DishesDetailModel;
import com.zalnemex.stu.module.order.dishes.detail.model.DishesDetailModelImpl;
import com.zalnemex.stu.module.order.dishes.detail.view.DishesDetailView;

public class DishesDetailPresenterImpl implements DishesDetailPresenter, DishesDetailModel.DishesDetailListener {

    private DishesDetailModel mDishesModel;
    private DishesDetailView mDishesView;
    private Context mContext;

    public DishesDetailPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(DishesDetailView view) {
        mDishesView = view;
        // The model is created only here, so getDetails must not be called before attachView.
        mDishesModel = new DishesDetailModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Only the view is dropped. A response that arrives after this point hits the null checks
        // below and is discarded.
        mDishesView = null;
    }

    @Override
    public void getDetails(String url, int goods_id) {
        mDishesModel.getDetails(url, goods_id);
    }

    @Override
    public void showLoading() {
        if (mDishesView != null) {
            mDishesView.setLoading();
        }
    }

    @Override
    public void onDetailsSucceed(DishesDetailsBean data) {
        if (mDishesView != null) {
            mDishesView.onDetailsSucceed(data);
        }
    }

    @Override
    public void onDetailsError(String msg) {
        if (mDishesView != null) {
            mDishesView.requestError(msg);
        }
    }

}
