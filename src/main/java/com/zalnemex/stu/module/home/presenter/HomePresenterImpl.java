/*
 * Drives the home screen. Both requests are delegated to HomeModelImpl, which reports back through
 * this presenter as its listener, and each result reaches the view only while one is attached.
 * attachView must come before either request, because the model is created there.
 */
package com.zalnemex.stu.module.home.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.home.HomeIndexInfo;
import com.zalnemex.stu.bean.home.IndexModeInfo;
import com.zalnemex.stu.module.home.model.HomeModel;
import com.zalnemex.stu.module.home.model.HomeModelImpl;
import com.zalnemex.stu.module.home.view.HomeView;

public class HomePresenterImpl implements HomePresent, HomeModel.HomeResultlistener {

    private Context mContext;
    private HomeModel homeModel;
    private HomeView mView;


    public HomePresenterImpl(Context mActivity) {
        this.mContext = mActivity;
    }

    @Override
    public void getIndexModeData(String url, String app_ids) {

        homeModel.getIndexModeData(url, app_ids);
    }

    @Override
    public void getIndexData(String url) {
        homeModel.getIndexData(url);
    }

    @Override
    public void attachView(HomeView view) {
        this.mView = view;
        // Each attach replaces the model with a new one bound to this presenter.
        homeModel = new HomeModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // With the view cleared, responses arriving after detach are dropped by the null checks
        // below.
        this.mView = null;
    }

    @Override
    public void onIndexDataSuccess(HomeIndexInfo data) {
        if (mView != null) {
            mView.setIndexData(data);
        }
    }

    @Override
    public void onIndexModeDataSuccess(IndexModeInfo data) {
        if (mView != null) {
            mView.setIndexModeData(data);
        }
    }

    @Override
    public void showLoading() {
        if (mView != null) {
            mView.setLoading();
        }
    }

    @Override
    public void onIndexModeDataFailed(String msg) {
        if (mView != null) {
            mView.onIndexModeDataFailed(msg);
        }
    }

    @Override
    public void onIndexDataFailed(String msg) {
        // Index failures go to the view's general requestError, while mode failures keep their own
        // view method.
        if (mView != null) {
            mView.requestError(msg);
        }
    }
}
