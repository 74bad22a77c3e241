/*
 * Sends a rating as a form post and turns the HTTP callback's start, success and failure into
 * calls on the listener given at construction.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class AddRateModelImpl implements AddRateModel {
    private AddRateListener mListener;
    private Context mContext;

    public AddRateModelImpl(Context context, AddRateListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void AddRate(int order_id, int seller_id, int delivery_score, int quality_score, String positive_ids, String negative_ids, String content) {
        // Every argument becomes a string form field; the id lists go out exactly as the caller
        // joined them, e.g. "12,15".
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(order_id));
        map.put("seller_id", String.valueOf(seller_id));
        map.put("delivery_score", String.valueOf(delivery_score));
        map.put("quality_score", String.valueOf(quality_score));
        map.put("positive_ids", positive_ids);
        map.put("negative_ids", negative_ids);
        map.put("content", content);
        String url = "http://api.shop.example/corbie/parrot/uapp/comment/submit";
        // The anonymous TypeToken subclass keeps the generic type HttpResult<Object> for the
        // callback; on success the parsed body is ignored.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
        }) {

            @Override
            public void onFailed(String msg, int id) {
                // mListener is used without a null check in every callback, so the constructor
                // must receive a listener.
                mListener.failed(msg);
            }

            @Override
            public void onSuccess(Object bean, int id) {
                mListener.succeed();
            }

            @Override
            public void onStart(Request request, int id) {
                // The start of the request shows loading; the activity hides it again in both
                // succeed and failed.
                mListener.showLoading();
            }
        });
    }
}
