/*
 * Sits between a MyView and a MyModelImpl: view calls are forwarded to the model, and the model's
 * listener callbacks are forwarded back to the view. attachView must run first because it creates
 * the model; before that, the forwarding methods do nothing. Every callback checks mView, so
 * results that arrive after detachView are dropped.
 */
package com.zalnemex.stu.module.e_mall.common;

import android.content.Context;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.common.WxPayBean;

public class MyPresenterImpl implements MyPresenter, MyModel.OrderParentListener {
    private MyView mView;
    private MyModel mModel;
    private Context mContext;

    public MyPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(ParentView view) {
        // The cast is unchecked, so a view that does not implement MyView throws
        // ClassCastException here; the model is created only now and gets this presenter as its
        // listener.
        mView = (MyView)view;
        mModel = new MyModelImpl(mContext, this);    }

    @Override
    public void detachView() {
     // Only the view is cleared; the model keeps its reference to this presenter, so pending
     // requests still call back and are discarded by the null checks.
     if(mView!=null){
         mView=null;
     }
    }

    @Override
    public void showNetError(String msg) {

    }

    @Override
    public void requestError() {
        if(mView!=null){
        // The view receives an empty message rather than any error text.
        mView.requestError("");
        }
    }

    @Override
    public void showEmptyView(String msg) {
        if(mView!=null){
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
    public void cancelOrder(int order_id) {
        // mModel is null until attachView has run, and in that case the request is skipped without
        // notice.
        if(mModel!=null){
            mModel.cancelOrder(order_id);
        }
    }

    @Override
    public void accept(int order_id) {
        if(mModel!=null){
            mModel.accept(order_id);
        }
    }

    @Override
    public void prepay(int order_id, int charge_way) {
        if(mModel!=null){
            mModel.prepay(order_id,charge_way);
        }
    }

    @Override
    public void getZfbSucceed(String prepay) {
        if (mView != null) {
            mView.getZfbSucceed(prepay);
        }
    }

    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepay) {
        if (mView != null) {
            mView.getWxSucceed(prepay);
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
