/*
 * Searches merchants by keyword near a coordinate, posting form parameters through HttpHelper and
 * passing the asynchronous outcome to the constructor's listener. The callback turns the request
 * start into a loading state, a failure into a network error, and a parsed body into a success
 * list. Unlike the plain shop list model, page and psize arrive already as strings and are sent
 * unchanged.
 */
package com.zalnemex.stu.module.order.index.model;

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

public class SearchMerchantModelImpl implements SearchMerchantModel {
    Context mContext;
    private OrderIndexListener mListener;

    public SearchMerchantModelImpl(Context context, OrderIndexListener countListener) {
        this.mListener = countListener;
        mContext = context;
    }

    @Override
    public void getMerchantList(String latitude, String longitude, String page, String psize, String content) {
        Map<String, String> params = new HashMap<>();
        // The radius is fixed at "3" for every search and is not a parameter of getMerchantList.
        params.put("radius", "3");
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("content", content);
        params.put("page", page);
        params.put("psize", psize);
        String url = "http://api.shop.example/corbie/pelican/uapp/seller/info/search";
        // The anonymous TypeToken subclass keeps the full generic type HttpResult<ShopListBody>,
        // which Java's erasure would otherwise drop, so Gson can parse the response into it.
        HttpHelper.post(mContext,
                url, params, new HttpJsonCallback<ShopListBody>(new TypeToken<HttpResult<ShopListBody>>() {
                }) {

                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.showNetError(msg);
                    }

                    @Override
                    public void onSuccess(ShopListBody bean, int id) {
                        // A null list is reported as an empty result, so the loading state set in
                        // onStart is always followed by a callback.
                        if (bean.getList() != null) {
                            mListener.success(bean.getList());
                        } else {
                            mListener.success(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onStart(Request para1, int id) {
                        mListener.showLoading();
                    }
                });
    }
}
