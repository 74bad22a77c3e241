/*
 * Connects the rating list view to the model and passes model callbacks on to the attached view.
 * attachView must come first, because it creates the model with this presenter as its listener;
 * until then getData does nothing. After detachView the model stays, and late results are dropped
 * by the null checks on mView.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.presenter;

import android.content.Context;

import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;
import com.zalnemex.stu.module.order.orderlist.myrate.model.MyRateModel;
import com.zalnemex.stu.module.order.orderlist.myrate.model.MyRateModelImpl;
import com.zalnemex.stu.module.order.orderlist.myrate.view.MyRateView;

import java.util.List;

public class MyRatePresenterImpl implements MyRatePresenter, MyRateModel.MyRateListener{
    private MyRateView mView;
    private MyRateModel mModel;
    private Context mContext;

    public MyRatePresenterImpl(Context context){
        super();
        mContext = context;
    }

    @Override
    public void attachView(MyRateView view) {
        mView = view;
        // A new model is built on each attach, so attaching again discards the earlier model
        // instance.
        mModel = new MyRateModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        if(mView != null){
            mView = null;
        }
    }

    @Override
    public void getData(int page, int psize) {
        if(mModel != null){
            mModel.getData(page, psize);
        }
    }
    @Override
    public void showNetError(String msg) {

    }

    @Override
    public void requestError() {
        if(mView != null){
            // The view gets an empty message here, not any text from the model.
            mView.requestError("");
        }
    }

    @Override
    public void showEmptyView(String msg) {
        if(mView != null){
            mView.setEmptyView(msg);
        }
    }

    @Override
    public void sessionOutOfData(String msg) {

    }

    @Override
    public void showLoading() {
        if(mView != null){
            mView.setLoading();
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void succeed(List<MyRateBean.BodyBean.ListBean> list) {
        if(mView != null){
            mView.succeed(list);
        }
    }

    @Override
    public void failed(String msg) {
        if(mView != null){
            mView.failed(msg);
        }
    }
}
