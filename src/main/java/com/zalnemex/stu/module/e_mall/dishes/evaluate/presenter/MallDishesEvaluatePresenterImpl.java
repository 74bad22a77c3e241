/*
 * Bridges the review view and the model: it creates the model on attach, forwards list requests to
 * it, and receives the model's callbacks as its listener. Each callback reaches the view only
 * while a view is attached, so responses that arrive after detachView are dropped.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate.presenter;

import android.content.Context;

import com.zalnemex.stu.module.e_mall.dishes.evaluate.bean.MallDishesEvaluateDetailsItemBean;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.model.MallDishesEvaluateModel;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.model.MallDishesEvaluateModelImpl;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.view.MallDishesEvaluateView;

public class MallDishesEvaluatePresenterImpl implements MallDishesEvaluatePresenter ,MallDishesEvaluateModel.DishesListener{
    private Context mContext;
    private  MallDishesEvaluateModel mDishesModel;
    private  MallDishesEvaluateView mDishesView;

    public MallDishesEvaluatePresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView( MallDishesEvaluateView View) {
        mDishesView = View;
        mDishesModel =new MallDishesEvaluateModelImpl(mContext,this);
    }

    @Override
    public void detachView() {
        // Only the view is cleared; the model and any request in flight remain.
        mDishesView =null;
    }

    @Override
    public void getEvaluateList(String url, int seller_id, int page) {
        mDishesModel.getEvaluates(url, seller_id, page);
    }

    @Override
    public void showLoading() {
        if (mDishesView!=null){
            mDishesView.setLoading();
        }

    }

    @Override
    public void onEvaluatesSucceed(MallDishesEvaluateDetailsItemBean data) {
        if (mDishesView!=null){
            mDishesView.onEvaluatesSucceed(data);
        }

    }

    @Override
    public void onRequestError(String msg) {
        if (mDishesView!=null){
            mDishesView.requestError(msg);
        }

    }
}
