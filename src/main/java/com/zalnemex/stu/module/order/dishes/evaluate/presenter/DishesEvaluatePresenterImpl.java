/*
 * Sits between DishesEvaluateView and DishesEvaluateModelImpl: it acts as the model's listener and
 * forwards each event to the attached view. attachView must run before getEvaluateList, because
 * attachView is where the model is created. After detachView, the null checks drop any callbacks
 * that arrive late.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.presenter;

import android.content.Context;

import com.zalnemex.stu.module.order.dishes.evaluate.bean.DishesEvaluateDetailsItemBean;
import com.zalnemex.stu.module.order.dishes.evaluate.model.DishesEvaluateModel;
import com.zalnemex.stu.module.order.dishes.evaluate.model.DishesEvaluateModelImpl;
import com.zalnemex.stu.module.order.dishes.evaluate.view.DishesEvaluateView;

public class DishesEvaluatePresenterImpl implements DishesEvaluatePresenter, DishesEvaluateModel.DishesListener {
    private Context mContext;
    private DishesEvaluateView mDishesView;
    private DishesEvaluateModel mDishesModel;

    public DishesEvaluatePresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(DishesEvaluateView view) {
        mDishesView = view;
        // Each attach creates a new model bound to this presenter. Calling getEvaluateList before
        // any attach hits a null mDishesModel.
        mDishesModel = new DishesEvaluateModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // The model is kept, so a request that is still running will call back here and be
        // ignored.
        mDishesView = null;
    }

    @Override
    public void getEvaluateList(String appName,int sellerId,int page) {
        mDishesModel.getEvaluates(appName,sellerId,page);
    }

    @Override
    public void showLoading() {
        if (mDishesView != null) {
            mDishesView.setLoading();
        }
    }

    @Override
    public void onEvaluatesSucceed(DishesEvaluateDetailsItemBean data) {
        if (mDishesView != null) {
            mDishesView.onEvaluatesSucceed(data);
        }
    }

    @Override
    public void onRequestError(String message) {
        if (mDishesView != null) {
            mDishesView.requestError(message);
        }
    }
}
