/*
 * Sends each order operation as an HTTP POST through HttpHelper, with the order id as a form
 * field, and reports the outcome to the one OrderParentListener given at construction.
 * HttpJsonCallback parses each response using the TypeToken passed to it, and each callback's
 * onSuccess or onFailed is mapped to the matching listener method. prepay picks both the response
 * type and the listener pair from charge_way, so one endpoint serves three payment kinds.
 */
package com.zalnemex.stu.module.e_mall.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.home.BannerBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.module.order.common.WxPayBean;
import com.zalnemex.stu.module.order.common.ZfbPayBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyModelImpl implements MyModel {
    private Context mContext;
    /**
     * Called from inside every HTTP callback without a null check, so the constructor must receive
     * a non-null listener.
     */
    private OrderParentListener mListener;

    public MyModelImpl(Context context, OrderParentListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void cancelOrder(int order_id) {
        Map<String, String> map = new HashMap<>();
        // Ids are sent as decimal strings, e.g. order 42 becomes "42".
        map.put("order_id", String.valueOf(order_id));
        String url = "https://api.campus-mall.example/corbie/parrot/uapp/order/info/cancel";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<BannerBean>>(new TypeToken<HttpResult<List<BannerBean>>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.cancelOrderFailed(msg);
            }

            @Override
            public void onSuccess(List<BannerBean> bean, int id) {
                // The parsed body is ignored; only the fact that the request succeeded is passed
                // on.
                mListener.cancelOrderSucceed();


            }
        });
    }

    @Override
    public void accept(int order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(order_id));
        String url = "https://api.campus-mall.example/corbie/parrot/uapp/order/info/accept";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<BannerBean>>(new TypeToken<HttpResult<List<BannerBean>>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.acceptFailed(msg);
            }

            @Override
            public void onSuccess(List<BannerBean> bean, int id) {
                mListener.acceptSucceed();


            }
        });
    }

    @Override
    public void prepay(int order_id, int charge_way) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(order_id));
        // charge_way is sent to the server as well as choosing the branch below.
        map.put("charge_way", String.valueOf(charge_way));
        String url = "https://api.campus-mall.example/corbie/parrot/uapp/order/info/prepay";

        // A value of 1 expects a body with a string prepay, 2 a body with a prepay object, and 3
        // any body; any other value sends no request, and no listener method is ever called.
        switch (charge_way) {
            case 1:
                HttpHelper.post(mContext, url, map, new HttpJsonCallback<ZfbPayBean.BodyBean>(new TypeToken<HttpResult<ZfbPayBean.BodyBean>>() {
                }) {
                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.getPrepayFailed(msg);
                    }

                    @Override
                    public void onSuccess(ZfbPayBean.BodyBean bodyBean, int id) {
                        // A null body produces no callback at all, neither succeed nor failed, so
                        // the caller hears nothing back.
                        if (bodyBean != null) {
                            mListener.getZfbSucceed(bodyBean.getPrepay());
                        }


                    }
                });


                break;
            case 2:
                HttpHelper.post(mContext, url, map, new HttpJsonCallback<WxPayBean.BodyBean>(new TypeToken<HttpResult<WxPayBean.BodyBean>>() {
                }) {
                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.getPrepayFailed(msg);
                    }

                    @Override
                    public void onSuccess(WxPayBean.BodyBean bodyBean, int id) {
                        if (bodyBean != null) {
                            WxPayBean.BodyBean.PrepayBean prepayBean = bodyBean.getPrepay();
                            // Both the body and its prepay object must be non-null before
                            // getWxSucceed is called; otherwise nothing is reported.
                            if (prepayBean != null) {
                                mListener.getWxSucceed(prepayBean);
                            }
                        }


                    }
                });

                break;
            case 3:
                // The response is parsed as a plain Object because only success matters; failures
                // here go to balancePayFailed rather than getPrepayFailed.
                HttpHelper.post(mContext, url, map, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
                }) {
                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.balancePayFailed(msg);
                    }

                    @Override
                    public void onSuccess(Object bean, int id) {
                        mListener.balancePaySucceed();
                    }
                });
                break;


        }
    }
}
