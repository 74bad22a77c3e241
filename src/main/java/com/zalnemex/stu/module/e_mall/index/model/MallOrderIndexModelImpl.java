/*
 * Sends a shop-list request built from a coordinate and paging values, and relays the outcome to
 * the OrderIndexListener given at construction. onStart triggers showLoading, onFailed passes the
 * failure tag to showNetError, and onSuccess passes the parsed body's list to success. Because the
 * listener and context are fixed in the constructor, every request from one instance reports to
 * the same listener.
 */
package com.zalnemex.stu.module.e_mall.index.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.order.index.ShopListBody;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class MallOrderIndexModelImpl implements MallOrderIndexModel {
    private OrderIndexListener mListener;
    Context mContext;

    public MallOrderIndexModelImpl(Context context, OrderIndexListener listener) {
        this.mListener = listener;
        mContext = context;
    }

    @Override
    public void getShopList(String latitude, String longitude, int page, int psize) {
        // All four values are sent as strings, and page and psize are converted with
        // String.valueOf, so page 2 with psize 10 sends "2" and "10".
        Map<String,String> map = new HashMap<>();
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("page", String.valueOf(page));
        map.put("psize", String.valueOf(psize));
        String url = "http://api.mall.example/corbie/parrot/uapp/seller/info/list";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<ShopListBody>(new TypeToken<HttpResult<ShopListBody>>(){}) {
            @Override
            public void onFailed(String tag, int statusCode) {
                mListener.showNetError(tag);
            }

            @Override
            public void onSuccess(ShopListBody result, int statusCode) {
                mListener.success(result.getList());
            }

            @Override
            public void onStart(Request request, int requestCode) {
                mListener.showLoading();
            }
        });
    }



}
