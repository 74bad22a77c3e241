/*
 * Sends one order rating to the server as a form POST and relays the HTTP callback stages to the
 * listener given at construction: start shows loading, success calls succeed, and failure passes
 * its message to failed.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class AddRateModelImpl implements AddRateModel {

    private AddRateModel.AddRateListener mListener;
    private Context mContext;

    public AddRateModelImpl(Context mContext, AddRateListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public void AddRate(int order_id, int seller_id, int delivery_score, int quality_score,String positive_ids,
                        String negative_ids,String content)  {
        // Every value goes out as a string; the two id parameters are passed through as given,
        // which from the activity means a comma-joined list such as "3,7" or an empty string.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(order_id));
        params.put("seller_id", String.valueOf(seller_id));
        params.put("delivery_score", String.valueOf(delivery_score));
        params.put("quality_score", String.valueOf(quality_score));
        params.put("positive_ids",positive_ids);
        params.put("negative_ids", negative_ids);
        params.put("content", content);

        String url = "http://api.example/corbie/pelican/uapp/comment/submit";

        // The response is parsed as an HttpResult with an untyped payload, which is then ignored;
        // only whether the request succeeded reaches the listener.
        HttpHelper.post(mContext, url, params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.failed(msg);
            }

            @Override
            public void onSuccess(Object bean, int id) {
                mListener.succeed();
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();

            }
        });

    }

}
