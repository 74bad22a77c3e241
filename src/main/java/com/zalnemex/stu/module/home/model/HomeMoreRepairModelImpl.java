/*
 * Loads one page of repair records by posting the page number and a fixed page size to the given
 * url. Each HttpHelper callback stage passes straight to the listener: start to showLoading, a
 * parsed HomeMoreRepairBean to onSuccess, an error message to onFailed.
 */
package com.zalnemex.stu.module.home.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.home.HomeMoreRepairBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class HomeMoreRepairModelImpl implements HomeMoreRepairModel {
    private Context mContext;
    private HomeMoreRepairListener mListener;

    public HomeMoreRepairModelImpl(Context mContext,HomeMoreRepairListener listener){
        this.mContext = mContext;
        mListener = listener;
    }
    @Override
    public void getMoreRepairData(String url, int page) {
        Map<String, String> map = new HashMap<>();
        // Both values travel as strings; for page 3 the form carries page=3 and psize=10.
        map.put("page",String.valueOf(page));
        // The page size is fixed at 10 here; callers choose only the page number.
        map.put("psize",String.valueOf(10));
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<HomeMoreRepairBean>(
                new TypeToken<HttpResult<HomeMoreRepairBean>>(){}
        ) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.onFailed(msg);
            }

            @Override
            public void onSuccess(HomeMoreRepairBean bean, int id) {
                mListener.onSuccess(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }

}
