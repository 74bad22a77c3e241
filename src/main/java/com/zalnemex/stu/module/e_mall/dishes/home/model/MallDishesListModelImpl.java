/*
 * Sends the dishes home requests over HTTP POST via HttpHelper and forwards each outcome to the
 * single listener given at construction. Every request builds a string form map, picks a fixed
 * endpoint URL and passes an HttpJsonCallback whose TypeToken tells it how to parse the
 * HttpResult-wrapped body. The onStart of every call signals showLoading, and onSuccess or
 * onFailed maps to that request's own success or error callback.
 */
package com.zalnemex.stu.module.e_mall.dishes.home.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.bean.order.index.ShopListBody;
import com.zalnemex.stu.module.e_mall.dishes.home.bean.ManllBannerInfo;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MallDishesListModelImpl implements MallDishesListModel {
    private Context mContext;
    /**
     * Set once in the constructor and shared by all three requests, so one listener sees the
     * results of all of them.
     */
    private MallDishesListListener       mListener;

    public MallDishesListModelImpl(Context context,MallDishesListListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getSellerDetail(int seller_id) {
        Map<String, String> map = new HashMap<String, String>();
        // The id is sent as its decimal text, e.g. 42 becomes "42".
        map.put("seller_id", String.valueOf(seller_id));
        String url = "http://api.mall.example/corbie/parrot/uapp/seller/info/detail";
        // The anonymous TypeToken subclass keeps the generic type HttpResult<ShopItemBean> at
        // runtime so the callback can parse into it.
        HttpHelper.post(
                mContext,
                url,
                map,
                new HttpJsonCallback<ShopItemBean>(new TypeToken<HttpResult<ShopItemBean>>() {
                }) {
                    @Override
                    public void onFailed(String errorMessage, int statusCode) {
                        mListener.onSellerDetailsError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ShopItemBean result, int statusCode) {
                        mListener.onSellerDetailsSucceed(result);
                    }

                    @Override
                    public void onStart(Request request, int requestId) {
                        mListener.showLoading();
                    }
                });
    }

    @Override
    public void getBannerList() {
        // Left empty: the banner list is requested with no parameters.
        Map<String, String> map = new HashMap<String, String>();
        String url = "http://api.mall.example/corbie/parrot/uapp/banner/list";
        HttpHelper.post(
                mContext,
                url,
                map,
                new HttpJsonCallback<List<ManllBannerInfo>>(new TypeToken<HttpResult<List<ManllBannerInfo>>>() {
                }) {
                    @Override
                    public void onFailed(String errorMessage, int statusCode) {
                        mListener.onGetBannerListError(errorMessage);
                    }

                    @Override
                    public void onSuccess(List<ManllBannerInfo> result, int statusCode) {
                        mListener.onGetBannerListSucceed(result);
                    }

                    @Override
                    public void onStart(Request request, int requestId) {
                        mListener.showLoading();
                    }
                });
    }

    @Override
    public void getShopList(String longitude, String latitude, int page, int psize) {
        Map<String, String> map = new HashMap<>();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // page and psize go as decimal strings, e.g. page 1 and psize 10 become "1" and "10";
        // longitude and latitude are sent as given.
        map.put("page", String.valueOf(page));
        map.put("psize", String.valueOf(psize));
        String url = "http://api.mall.example/corbie/parrot/uapp/seller/info/list";
        // Parsed as ShopListBody rather than as a list, so the items are unwrapped before reaching
        // the listener.
        HttpHelper.post(
                mContext,
                url,
                map,
                new HttpJsonCallback<ShopListBody>(new TypeToken<HttpResult<ShopListBody>>() {
                }) {
                    @Override
                    public void onFailed(String errorMessage, int statusCode) {
                        mListener.onGetShopListError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ShopListBody result, int statusCode) {
                        // Only getList() of the parsed body reaches the listener.
                        mListener.onGetShopListSucceed(result.getList());
                    }

                    @Override
                    public void onStart(Request request, int requestId) {
                        // All three requests share this one loading signal, so the listener cannot
                        // tell from it which request started.
                        mListener.showLoading();
                    }
                });
    }
}
