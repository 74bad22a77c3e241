/*
 * Issues the home screen's two POST requests through HttpHelper and turns each callback into the
 * matching HomeResultlistener method. The index request sends no form fields and reports request
 * start as showLoading. The mode request sends app_ids and shows no loading state. Failures stay
 * separate, so a caller can tell which of the two requests went wrong.
 */
package com.zalnemex.stu.module.home.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.home.HomeIndexInfo;
import com.zalnemex.stu.bean.home.IndexModeInfo;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class HomeModelImpl implements HomeModel {

    private Context mContext;
    private HomeResultlistener mListener;

    public HomeModelImpl(Context mContext,HomeResultlistener listener) {
        this.mContext = mContext;
        mListener = listener;
    }

    @Override
    public void getIndexModeData(String url, String app_ids) {
        Map<String, String> map = new HashMap<>();
        // app_ids is passed through as given: the caller's string is sent as one form value, not
        // split here.
        map.put("app_ids", app_ids);

        HttpHelper.post(mContext, url, map, new HttpJsonCallback<IndexModeInfo>(
                new TypeToken<HttpResult<IndexModeInfo>>() {
                }
        ) {
            // Left empty, so only the index request raises showLoading.
            @Override
            public void onStart(Request request, int id) {

            }

            @Override
            public void onFailed(String msg, int id) {
                mListener.onIndexModeDataFailed(msg);
            }

            @Override
            public void onSuccess(IndexModeInfo bean, int id) {
                mListener.onIndexModeDataSuccess(bean);
            }
        });


    }

    @Override
    public void getIndexData(String url) {
        Map<String, String> map = new HashMap<>();

        // The TypeToken subclass keeps HttpResult<HomeIndexInfo> as a full generic type at
        // runtime, so the response wrapper can be parsed.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<HomeIndexInfo>(
                new TypeToken<HttpResult<HomeIndexInfo>>() {
                }) {
            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }

            @Override
            public void onFailed(String msg, int id) {
                mListener.onIndexDataFailed(msg);
            }

            @Override
            public void onSuccess(HomeIndexInfo bean, int id) {
                mListener.onIndexDataSuccess(bean);
            }
        });
    }
}
