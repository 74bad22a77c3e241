/*
 * Loads a seller's details over HTTP and forwards each stage of the request to the listener passed
 * to the constructor. getSellerDetail posts the seller id, and the callback turns start, success
 * and failure into showLoading, onSellerDetailsSucceed and onSellerDetailsError.
 */
package com.zalnemex.stu.module.order.dishes.home.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class DishesListModelImpl implements DishesListModel {
    private DishesDetailListener mListener;
    private Context mContext;

    public DishesListModelImpl(Context context, DishesDetailListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public void getSellerDetail(int seller_id) {
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", String.valueOf(seller_id));

        // The empty anonymous TypeToken subclass keeps the generic type HttpResult<ShopItemBean>
        // at runtime, so Gson can parse the response body into it.
        HttpHelper.post(mContext, "http://api.campus.example/corbie/pelican/uapp/seller/info/detail", map, new HttpJsonCallback<ShopItemBean>(new TypeToken<HttpResult<ShopItemBean>>() {
        }) {

            @Override
            public void onFailed(String msg, int id) {
                mListener.onSellerDetailsError(msg);
            }

            @Override
            public void onSuccess(ShopItemBean bean, int id) {
                mListener.onSellerDetailsSucceed(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }

        });
    }
}
