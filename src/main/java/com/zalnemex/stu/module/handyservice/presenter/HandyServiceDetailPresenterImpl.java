/*
 * Sits between the detail view and HandyServiceDetailModelImpl. Requests pass down to the model,
 * which calls back into this object as its listener, and each result is forwarded to the view only
 * while one is attached. attachView must run before getHandyServiceDetailData, because the model
 * is only created there.
 */
package com.zalnemex.stu.module.handyservice.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.module.handyservice.mode.HandyServiceDetailModel;
import com.zalnemex.stu.module.handyservice.mode.HandyServiceDetailModelImpl;
import com.zalnemex.stu.module.handyservice.view.HandyServiceDetailView;

public class HandyServiceDetailPresenterImpl implements HandyServiceDetailPresent , HandyServiceDetailModel.HandyServiceListener {
    private Context mContext;
    private HandyServiceDetailModel homeModel;
    private HandyServiceDetailView mView;


    public HandyServiceDetailPresenterImpl(Context mActivity){
        this.mContext = mActivity;
    }

    @Override
    public void attachView(HandyServiceDetailView view) {
        this.mView = view;
        // Each attach replaces the model with a new one bound to this presenter.
        homeModel = new HandyServiceDetailModelImpl(mContext,this);
    }

    @Override
    public void detachView() {
        // With the view cleared, a response that arrives after detach is dropped by the null
        // checks below instead of touching the old view.
        this.mView = null;
    }

    @Override
    public void getHandyServiceDetailData(String url, int notice_id) {
        homeModel.getHandyServiceDetailData(url, notice_id);
    }

    @Override
    public void onHandyServiceDetailDataSuccess(AnnounceDetailBean data) {
        if(mView!=null){
            mView.setHandyServiceDetailData(data);
        }
    }

    @Override
    public void showLoading() {
        if(mView!=null){
            mView.setLoading();
        }
    }

    @Override
    public void onFailed(String msg) {
        if(mView!=null){
            mView.onFailed(msg);
        }
    }
}
