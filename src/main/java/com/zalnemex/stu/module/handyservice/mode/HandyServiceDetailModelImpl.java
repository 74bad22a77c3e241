/*
 * Fetches a handy-service detail by posting to the caller's url through HttpHelper. Each callback
 * stage is relayed to the listener given at construction: request start becomes showLoading, a
 * parsed bean becomes onHandyServiceDetailDataSuccess, and an error message becomes onFailed.
 */
package com.zalnemex.stu.module.handyservice.mode;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class HandyServiceDetailModelImpl implements HandyServiceDetailModel {
    private Context mContext;
    private HandyServiceListener mListener;
    public HandyServiceDetailModelImpl(Context mContext, HandyServiceListener listener){
        this.mContext = mContext;
        mListener = listener;
    }


    @Override
    public void getHandyServiceDetailData(String url, int notice_id) {

        Map<String, String> map = new HashMap<>();

        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<AnnounceDetailBean> at runtime, which erasure would otherwise lose. The
        // callback needs it to parse the response wrapper and hand over the inner bean.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<AnnounceDetailBean>(
            new TypeToken<HttpResult<AnnounceDetailBean>>(){}
        ) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.onFailed(msg);
            }

            @Override
            public void onSuccess(AnnounceDetailBean bean, int id) {
                mListener.onHandyServiceDetailDataSuccess(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }


}
