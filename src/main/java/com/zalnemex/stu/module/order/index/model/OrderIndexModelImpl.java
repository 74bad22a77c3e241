/*
 * Fetches one page of shops near a coordinate by posting form parameters through HttpHelper and
 * passing the asynchronous outcome to the listener given to the constructor. getShopList only
 * starts the request. The callback then reports the start as loading, a failure as a network
 * error, and a parsed body as success with its list. Nothing is returned directly, so callers must
 * wait for the listener.
 */
package com.zalnemex.stu.module.order.index.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.order.index.ShopListBody;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class OrderIndexModelImpl implements OrderIndexModel {
    Context mContext;
    private OrderIndexListener mListener;

    public OrderIndexModelImpl(Context context, OrderIndexListener countListener) {
        this.mListener = countListener;
        mContext = context;
    }

    @Override
    public void getShopList(String latitude, String longitude, int page, int psize) {
        // Page and page size are sent as strings, so page 2 with psize 10 goes out as "2" and
        // "10".
        Map<String, String> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("page", String.valueOf(page));
        params.put("psize", String.valueOf(psize));
        String url = "http://api.shop.example/corbie/pelican/uapp/seller/info/list";
        HttpHelper.post(mContext,
                url, params, new HttpJsonCallback<ShopListBody>(new TypeToken<HttpResult<ShopListBody>>() {
                }) {

                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.showNetError(msg);
                    }

                    @Override
                    public void onSuccess(ShopListBody bean, int id) {
                        mListener.success(bean.getList());
                    }

                    @Override
                    public void onStart(Request para1, int id) {
                        mListener.showLoading();
                    }
                });
    }
}
