/*
 * Requests a page of reviews for a seller over HTTP and passes the request lifecycle on to a
 * listener. The callback maps start to showLoading, failure to onRequestError and success to
 * onEvaluatesSucceed, and passes on only the parsed body.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.bean.MallDishesEvaluateDetailsItemBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class MallDishesEvaluateModelImpl implements MallDishesEvaluateModel{
    private Context mContext;
    /**
     * Must be non-null, because every callback calls it without a check.
     */
    private DishesListener mListener;

    public MallDishesEvaluateModelImpl(Context context, DishesListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getEvaluates(String url, int seller_id, int page) {
        Map<String,String> map=new HashMap<>();
        map.put("seller_id",String.valueOf(seller_id));
        map.put("page", String.valueOf(page));
        // The page size is fixed at 10, so seller_id 7 and page 2 send seller_id=7, page=2 and
        // psize=10 as strings.
        map.put("psize", String.valueOf(10));
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<MallDishesEvaluateDetailsItemBean> at runtime, which type erasure would
        // otherwise lose.
        HttpHelper.post(mContext,url,map,new HttpJsonCallback<MallDishesEvaluateDetailsItemBean>(new TypeToken<HttpResult<MallDishesEvaluateDetailsItemBean>>(){}) {
            @Override
            public void onFailed(String msg ,int id) {
                mListener.onRequestError(msg);
            }

            @Override
            public void onSuccess(MallDishesEvaluateDetailsItemBean data ,int id) {
                mListener.onEvaluatesSucceed(data);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }
}
