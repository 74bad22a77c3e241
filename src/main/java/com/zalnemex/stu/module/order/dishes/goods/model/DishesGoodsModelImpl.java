/*
 * Posts a seller ID to the given URL through HttpHelper and passes each stage of the request to
 * the listener supplied at construction. The start of the request becomes showLoading, a parsed
 * list becomes onGoodsListSucceed, and a failure becomes onRequestError.
 */
package com.zalnemex.stu.module.order.dishes.goods.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class DishesGoodsModelImpl implements DishesGoodsModel {
    private Context mContext;
    private DishesGoodsModel.DishesListener mListener;
    public DishesGoodsModelImpl(Context context, DishesGoodsModel.DishesListener dishesListener) {
        mContext = context;
        mListener = dishesListener;
    }

    @Override
    public void getGoodsList(String url, int sellerID) {
        Map<String, String> map = new HashMap<>();
        // The seller ID is sent as its decimal string under the seller_id form key, so 12 is sent
        // as "12".
        map.put("seller_id", String.valueOf(sellerID));
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<List<CategroyGoodsInfo>> at runtime, so the callback knows the shape of the
        // response to parse.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<CategroyGoodsInfo>>(
                new TypeToken<HttpResult<List<CategroyGoodsInfo>>>() {
                }) {
            @Override
            public void onFailed(String errorMessage, int id) {
                mListener.onRequestError(errorMessage);
            }

            @Override
            public void onSuccess(List<CategroyGoodsInfo> bean, int id) {
                mListener.onGoodsListSucceed(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }
}
