/*
 * Loads one page of supervise topics by posting the page number and a fixed page size of 10 to the
 * given url. Each HttpHelper callback stage passes straight to the listener: start to showLoading,
 * a parsed SimpleTopicListBean to onSuccess, an error message to onFailed.
 */
package com.zalnemex.stu.module.home.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.supervise.SimpleTopicListBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class HomeMoreSuperviseModelImpl implements HomeMoreSuperviseModel {
    private Context mContext;
    private HomeMoreSuperviseListener mListener;

    public HomeMoreSuperviseModelImpl(Context mContext,HomeMoreSuperviseListener listener){
        this.mContext = mContext;
        mListener = listener;
    }
    @Override
    public void getMoreSuperviseData(String url, int page) {
        Map<String, String> map = new HashMap<>();
        // Both values travel as strings; for page 2 the form carries page=2 and psize=10.
        map.put("page",String.valueOf(page));
        map.put("psize",String.valueOf(10));
        // The TypeToken subclass keeps HttpResult<SimpleTopicListBean> as a full generic type, so
        // the wrapper can be parsed despite erasure.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<SimpleTopicListBean>(
            new TypeToken<HttpResult<SimpleTopicListBean>>(){}
        ) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.onFailed(msg);
            }

            @Override
            public void onSuccess(SimpleTopicListBean bean, int id) {
                mListener.onSuccess(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }

}
