/*
 * Turns a seller id and a page number into a POST through HttpHelper, then relays the request's
 * start, failure and success to the DishesListener given at construction. That listener is the
 * only way results leave this class. For example, sellerId 7 and page 2 produce the parameters
 * seller_id=7, page=2 and psize=10.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.dishes.evaluate.bean.DishesEvaluateDetailsItemBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class DishesEvaluateModelImpl implements DishesEvaluateModel {
    private Context mContext;
    private DishesListener mListener;

    public DishesEvaluateModelImpl(Context context, DishesListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getEvaluates(String appName, int sellerId,int page) {
        Map<String, String> params = new HashMap<>();
        params.put("seller_id", String.valueOf(sellerId));
        params.put("page", String.valueOf(page));
        // The page size is fixed at 10, so callers choose only which page to load.
        params.put("psize",String.valueOf(10));
        HttpHelper.post(mContext, appName,
                params, new HttpJsonCallback<DishesEvaluateDetailsItemBean>(new TypeToken<HttpResult<DishesEvaluateDetailsItemBean>>() {
                }) {

                    // None of the three callbacks uses requestTag.
                    @Override
                    public void onFailed(String message, int requestTag) {
                        mListener.onRequestError(message);
                    }

                    @Override
                    public void onSuccess(DishesEvaluateDetailsItemBean result, int requestTag) {
                        mListener.onEvaluatesSucceed(result);
                    }

                    @Override
                    public void onStart(Request request, int requestTag) {
                        mListener.showLoading();
                    }

                });
    }

}
