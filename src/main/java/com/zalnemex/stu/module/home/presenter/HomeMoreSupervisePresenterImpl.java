/*
 * Connects the supervise list view to HomeMoreSuperviseModelImpl. getMoreSuperviseData passes the
 * url and page down, and the model reports back through this presenter as its listener, which
 * forwards each result to the view. attachView must come before any request, because the model is
 * created there.
 */
package com.zalnemex.stu.module.home.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.supervise.SimpleTopicListBean;
import com.zalnemex.stu.module.home.model.HomeMoreSuperviseModel;
import com.zalnemex.stu.module.home.model.HomeMoreSuperviseModelImpl;
import com.zalnemex.stu.module.home.view.HomeMoreSuperviseView;

public class HomeMoreSupervisePresenterImpl implements HomeMoreSupervisePresent , HomeMoreSuperviseModel.HomeMoreSuperviseListener {
    private Context mContext;
    private HomeMoreSuperviseModel homeModel;
    private HomeMoreSuperviseView mView;


    public HomeMoreSupervisePresenterImpl(Context mActivity){
        this.mContext = mActivity;
    }

    @Override
    public void attachView(HomeMoreSuperviseView view) {
        this.mView = view;
        // Each attach replaces the model with a new one bound to this presenter.
        homeModel = new HomeMoreSuperviseModelImpl(mContext,this);
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void onSuccess(SimpleTopicListBean result) {
        mView.setSuperviseData(result);
    }

    @Override
    public void showLoading() {
        mView.setLoading();
    }

    @Override
    public void onFailed(String msg) {
        mView.requestError(msg);
    }

    @Override
    public void getMoreSuperviseData(String url, int page) {
        homeModel.getMoreSuperviseData(url, page);
    }
}
