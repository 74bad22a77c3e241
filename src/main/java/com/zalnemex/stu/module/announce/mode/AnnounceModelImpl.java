/*
 * Turns announcement requests into POSTs through HttpHelper and hands each outcome to the
 * AnnounceListener given at construction. Both request methods follow the same path. They build a
 * string parameter map and post it. The anonymous HttpJsonCallback then unwraps the HttpResult
 * into the bean type named by its TypeToken. It calls showLoading on start, then the matching
 * success or failure callback.
 */
package com.zalnemex.stu.module.announce.mode;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.bean.announce.AnnounceListBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class AnnounceModelImpl implements AnnounceModel {
    private Context mContext;
    /**
     * Receives every result and is never null-checked here, so the constructor must be given a
     * listener.
     */
    private AnnounceListener mListener;

    public AnnounceModelImpl(Context context, AnnounceListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getAnnounceDetailData(int notice_id) {
        Map<String, String> map = new HashMap<>();
        map.put("notice_id", String.valueOf(notice_id));
        String url = "https://api.schoolapp.example/corbie/plover/app/notice/detail";
        // The anonymous TypeToken subclass keeps the generic type HttpResult<AnnounceDetailBean>
        // at runtime, which Gson needs to parse the nested data into the detail bean.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<AnnounceDetailBean>(new TypeToken<HttpResult<AnnounceDetailBean>>() {
        }) {

            @Override
            public void onFailed(String msg, int id) {
                mListener.onAnnounceDetailDataFailed(msg);
            }

            @Override
            public void onSuccess(AnnounceDetailBean data, int id) {
                mListener.onAnnounceDetailDataSuccess(data);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }

    @Override
    public void getAnnouncelistData(int page, int psize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("psize", String.valueOf(psize));
        String url = "https://api.schoolapp.example/corbie/plover/app/notice/list";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<AnnounceListBean>(new TypeToken<HttpResult<AnnounceListBean>>() {
        }) {

            @Override
            public void onFailed(String msg, int id) {
                mListener.onAnnouncelistDataFailed(msg);
            }

            @Override
            public void onSuccess(AnnounceListBean data, int id) {
                mListener.onAnnouncelistDataSuccess(data);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }
}
