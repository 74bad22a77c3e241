/*
 * Connects the rating screen to its model: attachView stores the view and creates the model with
 * this presenter as its listener, AddRate forwards to that model, and model callbacks are passed
 * on to the view. Every view call is guarded by a null check, so results arriving after detachView
 * are dropped.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.presenter;

import android.content.Context;

import com.zalnemex.stu.module.order.orderlist.addrate.model.AddRateModel;
import com.zalnemex.stu.module.order.orderlist.addrate.model.AddRateModelImpl;
import com.zalnemex.stu.module.order.orderlist.addrate.view.AddRateView;

/**
 * M层和V层的桥梁
 */
public class AddRatePresenterImpl  implements AddRatePresenter, AddRateModel.AddRateListener {
    private AddRateView mView;
    private AddRateModel mModel;
    private Context mContext;

    public AddRatePresenterImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(AddRateView mView) {
        this.mView = mView;
        // The model is created only here, so an AddRate call before attachView does nothing
        // because mModel is still null.
        this.mModel = new AddRateModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Only the view is cleared; the model stays and may still call back, which the null checks
        // then ignore.
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void AddRate(int order_id, int seller_id, int delivery_score, int quality_score,String positive_ids,
                        String negative_ids,String content) {
        if (mModel != null) {
            mModel.AddRate(order_id, seller_id, delivery_score, quality_score,positive_ids,negative_ids,content);
        }
    }


    @Override
    public void showNetError(String substring) {

    }

    @Override
    public void requestError() {
        if (mView != null) {
            // No message is passed on here; the activity only ends its loading state.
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
    public void sessionOutOfData(String message) {

    }

    @Override
    public void showLoading() {
        if (mView != null) {
            mView.setLoading();
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void succeed() {
        if (mView != null) {
            mView.succeed();
        }
    }

    @Override
    public void failed(String msg) {
        if (mView != null) {
            mView.failed(msg);
        }
    }
}
