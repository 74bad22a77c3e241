/*
 * Sends a merchant search built from a coordinate, search text and paging values, and reports back
 * through the OrderIndexListener supplied at construction. onStart shows loading, onFailed hands
 * the failure tag to showNetError, and onSuccess delivers the list from the parsed body.
 */
package com.zalnemex.stu.module.e_mall.index.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.order.index.ShopListBody;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class MallSearchMerchantModelImpl implements MallSearchMerchantModel {
    private OrderIndexListener mListener;
    Context mContext;

    public MallSearchMerchantModelImpl(Context context, OrderIndexListener listener) {
        this.mListener = listener;
        mContext = context;
    }

    @Override
    public void getMerchantList(String latitude, String longitude, String page, String psize,String content) {
        Map<String,String> map = new HashMap<>();
        // The search radius is fixed at "3" for every request, and callers cannot change it
        // through getMerchantList.
        map.put("radius","3");
        map.put("longitude", longitude);
        map.put("latitude",latitude);
        map.put("content",content);
        // page and psize are forwarded exactly as the caller's strings, with no parsing or range
        // check here.
        map.put("page",page);
        map.put("psize", psize);
        String url = "http://api.mall.example/corbie/parrot/uapp/seller/info/search";
        // The anonymous TypeToken subclass keeps the full HttpResult<ShopListBody> generic type at
        // runtime, so Gson can parse the response envelope; onSuccess then receives only the
        // ShopListBody.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<ShopListBody>(new TypeToken<HttpResult<ShopListBody>>(){}) {
            @Override
            public void onFailed(String tag, int statusCode) {
                mListener.showNetError(tag);
            }

            @Override
            public void onSuccess(ShopListBody result, int statusCode) {
                // A null list is reported to the listener as an empty result, so the loading
                // state set in onStart is always followed by a callback.
                if (result.getList()!=null){
                    mListener.success(result.getList());

                } else {
                    mListener.success(new ArrayList<>());
                }


            }

            @Override
            public void onStart(Request request, int requestCode) {
                mListener.showLoading();
            }
        });
    }



}
