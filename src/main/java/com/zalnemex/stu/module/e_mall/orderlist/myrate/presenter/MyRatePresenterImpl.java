/*
 * Sits between the rating view and the model. attachView stores the view and creates a model with
 * this presenter as its listener. getData forwards to that model, and model callbacks are passed
 * on to the view. attachView must run before getData, because until then there is no model and
 * getData does nothing. Callbacks that arrive after detachView are dropped, since each checks the
 * view for null.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.presenter;

import android.content.Context;

import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.model.MyRateModel;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.model.MyRateModelImpl;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.view.MyRateView;

import java.util.List;

public class MyRatePresenterImpl implements MyRatePresenter, MyRateModel.MyRateListener {
    private MyRateView mView;
    private MyRateModel mModel;
    private Context mContext;

    public MyRatePresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(MyRateView view) {
        mView = view;
        // A new model is created on every attach, each reporting back to this presenter.
        mModel = new MyRateModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Only the view is released; the model stays, so a request already in flight still calls
        // back and is ignored.
        if (mView != null)
            mView = null;
    }

    @Override
    public void getData(int page,int psize) {
        if (mModel != null)
            mModel.getData(page,psize);
    }

    /**
     * Network errors, session expiry and showError are ignored here and never reach the view.
     */
    @Override
    public void showNetError(String msg) {
    }

    @Override
    public void requestError() {
        // The view receives an empty message for request errors.
        if (mView != null)
            mView.requestError("");
    }

    @Override
    public void showEmptyView(String msg) {
        if (mView != null)
            mView.setEmptyView(msg);
    }

    @Override
    public void sessionOutOfData(String response) {

    }

    @Override
    public void showLoading() {
        if (mView != null)
            mView.setLoading();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void succeed(List<MyRateBean.BodyBean.ListBean> listBeen) {
        // The list may be null when the server sent no records; it is passed on unchanged.
        if (mView != null)
            mView.succeed(listBeen);
    }

    @Override
    public void failed(String msg) {
        if (mView != null)
            mView.failed(msg);
    }


}
