/*
 * Connects the repair list view to HomeMoreRepairModelImpl. getMoreRepairData passes the url and
 * page down, and the model reports back through this presenter as its listener, which forwards
 * each result to the view. attachView must come before any request, because the model is created
 * there.
 */
package com.zalnemex.stu.module.home.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.home.HomeMoreRepairBean;
import com.zalnemex.stu.module.home.model.HomeMoreRepairModel;
import com.zalnemex.stu.module.home.model.HomeMoreRepairModelImpl;
import com.zalnemex.stu.module.home.view.HomeMoreRepairView;

public class HomeMoreRepairPresenterImpl implements HomeMoreRepairPresent , HomeMoreRepairModel.HomeMoreRepairListener {
    private Context mContext;
    private HomeMoreRepairModel homeModel;
    private HomeMoreRepairView mView;


    public HomeMoreRepairPresenterImpl(Context mActivity){
        this.mContext = mActivity;
    }

    @Override
    public void attachView(HomeMoreRepairView view) {
        this.mView = view;
        // Each attach replaces the model with a new one bound to this presenter.
        homeModel = new HomeMoreRepairModelImpl(mContext,this);
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void onSuccess(HomeMoreRepairBean result) {
        mView.setRepairData(result);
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
    public void getMoreRepairData(String url, int page) {
        homeModel.getMoreRepairData(url, page);
    }
}
