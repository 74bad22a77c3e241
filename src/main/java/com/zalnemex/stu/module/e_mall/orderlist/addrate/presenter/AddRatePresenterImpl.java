/*
 * Sits between the rating screen and the model. attachView stores the view and creates the model
 * with this presenter as its listener, AddRate forwards to that model, and each listener callback
 * is passed on to the view if one is still attached. attachView must run before AddRate, or the
 * submission is silently dropped by the null check.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.presenter;

import android.content.Context;

import com.zalnemex.stu.module.e_mall.orderlist.addrate.model.AddRateModel;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.model.AddRateModelImpl;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.view.AddRateView;

public class AddRatePresenterImpl implements AddRatePresenter, AddRateModel.AddRateListener {
    private AddRateView mView;
    private AddRateModel mModel;
    private Context mContext;

    public AddRatePresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(AddRateView view) {
        mView = view;
        // The model gets this presenter as its listener, so model callbacks come back through
        // succeed, failed and showLoading below.
        mModel = new AddRateModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        if (mView != null) {
            // Only the view is cleared; callbacks from a request still in flight then hit the null
            // checks and are dropped.
            mView = null;
        }
    }

    @Override
    public void AddRate(int order_id, int seller_id, int delivery_score, int quality_score, String positive_ids, String negative_ids, String content) {
        if (mModel != null) {
            mModel.AddRate(order_id,seller_id,delivery_score,quality_score,positive_ids,negative_ids,content);
        }
    }

    @Override
    public void showNetError(String msg) {

    }

    @Override
    public void requestError() {
        if (mView != null) {
            // The view gets an empty message here.
            mView.requestError("");
        }
    }

    @Override
    public void showEmptyView(String msg) {
        if (mView != null) {
            mView.setEmptyView(msg);
        }
    }

    @Override
    public void sessionOutOfData(String msg) {

    }

    @Override
    public void showLoading() {
        if(mView!=null){
            mView.setLoading();
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void succeed() {
        if(mView!=null){
            mView.succeed();
        }
    }

    @Override
    public void failed(String msg) {
        if(mView!=null){
            mView.failed(msg);
        }
    }
}
