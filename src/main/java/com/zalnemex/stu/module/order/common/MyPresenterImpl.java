/*
 * Sits between an order screen and MyModelImpl. View calls go to the model, and model results come
 * back through the OrderParentListener methods and on to the view. attachView must come first,
 * because it both stores the view and creates the model; before that, order actions do nothing.
 * After detachView the null checks drop every callback, so late network results do not reach the
 * view.
 */
package com.zalnemex.stu.module.order.common;

import android.content.Context;

import com.zalnemex.stu.base.ParentView;

public class MyPresenterImpl implements MyPresenter, MyModel.OrderParentListener {
    private MyView mView;
    private MyModel mModel;
    private Context mContext;

    public MyPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(ParentView view) {
        // The cast throws if the attached view is not a MyView, even though the signature accepts
        // any ParentView.
        mView = (MyView) view;
        // Each attach creates a new model with this presenter as its listener.
        mModel = new MyModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void showNetError(String msg) {

    }

    @Override
    public void requestError() {
        if (mView != null) {
            // The view receives an empty message here.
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
        if (mView != null) {
            mView.setLoading();
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void cancelOrder(int id) {
        // Without a prior attachView, mModel is null and the call is ignored.
        if (mModel != null) {
            mModel.cancelOrder(id);
        }
    }

    @Override
    public void accept(int id) {
        if (mModel != null) {
            mModel.accept(id);
        }
    }

    @Override
    public void prepay(int id, int type) {
        if (mModel != null) {
            mModel.prepay(id, type);
        }
    }

    @Override
    public void getZfbSucceed(String prepay) {
        if (mView != null) {
            mView.getZfbSucceed(prepay);
        }
    }

    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean bean) {
        if (mView != null) {
            mView.getWxSucceed(bean);
        }
    }

    @Override
    public void getPrepayFailed(String msg) {
        if (mView != null) {
            mView.getPrepayFailed(msg);
        }
    }

    @Override
    public void cancelOrderSucceed() {
        if (mView != null) {
            mView.cancelOrderSucceed();
        }
    }

    @Override
    public void cancelOrderFailed(String msg) {
        if (mView != null) {
            mView.cancelOrderFailed(msg);
        }
    }

    @Override
    public void acceptSucceed() {
        if (mView != null) {
            mView.acceptSucceed();
        }
    }

    @Override
    public void acceptFailed(String msg) {
        if (mView != null) {
            mView.acceptFailed(msg);
        }
    }

    @Override
    public void balancePaySucceed() {
        if (mView != null) {
            mView.balancePaySucceed();
        }
    }

    @Override
    public void balancePayFailed(String msg) {
        if (mView != null) {
            mView.balancePayFailed(msg);
        }
    }
}
