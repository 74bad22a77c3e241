/*
 * Posts the goods id to the given URL through HttpHelper and forwards the HTTP callbacks to the
 * listener passed in. onStart becomes showLoading, and then either onSuccess becomes
 * onDetailsSucceed or onFailed becomes onDetailsError.
 */
package com.zalnemex.stu.module.order.dishes.detail.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.dishes.detail.bean.DishesDetailsBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class DishesDetailModelImpl implements DishesDetailModel {

    private DishesDetailListener mListener;
    private Context mContext;

    public DishesDetailModelImpl(Context context, DishesDetailListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * 获取数据
     *
     * @param url
     */
    @Override
    public void getDetails(String url, int goods_id) {
        // The only request parameter is goods_id, sent as a string, so 42 is sent as "42".
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(goods_id));
        // The TypeToken tells the callback to parse the body as HttpResult wrapping a
        // DishesDetailsBean, and onSuccess receives the inner bean.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<DishesDetailsBean>(new TypeToken<HttpResult<DishesDetailsBean>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.onDetailsError(msg);
            }

            @Override
            public void onSuccess(DishesDetailsBean bean, int id) {
                mListener.onDetailsSucceed(bean);

            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }
}
