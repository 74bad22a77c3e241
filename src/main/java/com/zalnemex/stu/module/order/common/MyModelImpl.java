/*
 * Sends order actions to the server and reports each outcome to the listener given in the
 * constructor. Each method posts the order id as the order_id form field to its own endpoint
 * through HttpHelper, and an anonymous HttpJsonCallback relays the failure message or the success
 * to the matching listener method. prepay also sends the payment type and uses it to pick the
 * response type and the callbacks.
 */
package com.zalnemex.stu.module.order.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.home.BannerBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyModelImpl implements MyModel {
    /**
     * Every callback uses this without a null check, so it must be non-null.
     */
    private OrderParentListener mListener;
    private Context mContext;

    public MyModelImpl(Context context, OrderParentListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void cancelOrder(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(id));
        String url = "http://api.school-app.example/corbie/pelican/uapp/order/info/cancel";
        // The body is parsed as a BannerBean list but never read; only success or the failure
        // message is passed on.
        HttpHelper.post(mContext, url, params, new HttpJsonCallback<List<BannerBean>>(new TypeToken<HttpResult<List<BannerBean>>>() {
        }) {
            @Override
            public void onFailed(String errorMsg, int id) {
                mListener.cancelOrderFailed(errorMsg);
            }

            @Override
            public void onSuccess(List<BannerBean> result, int id) {
                mListener.cancelOrderSucceed();
            }
        });
    }

    @Override
    public void accept(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(id));
        String url = "http://api.school-app.example/corbie/pelican/uapp/order/info/accept";
        HttpHelper.post(mContext, url, params, new HttpJsonCallback<List<BannerBean>>(new TypeToken<HttpResult<List<BannerBean>>>() {
        }) {
            @Override
            public void onFailed(String errorMsg, int id) {
                mListener.acceptFailed(errorMsg);
            }

            @Override
            public void onSuccess(List<BannerBean> result, int id) {
                mListener.acceptSucceed();
            }
        });
    }

    @Override
    public void prepay(int id, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(id));
        // The same type value is sent to the server as charge_way and also selects the branch
        // below.
        params.put("charge_way", String.valueOf(type));
        String url = "http://api.school-app.example/corbie/pelican/uapp/order/info/prepay";
        // Type 1 expects a ZfbPayBean body and forwards its prepay string. Type 2 expects a
        // WxPayBean body and forwards its prepay object. Type 3 ignores the body and reports a
        // balance payment. Any other type sends no request, and no callback ever fires.
        switch (type) {
            case 1:
                HttpHelper.post(mContext, url, params, new HttpJsonCallback<ZfbPayBean.BodyBean>(new TypeToken<HttpResult<ZfbPayBean.BodyBean>>() {
                }) {
                    @Override
                    public void onFailed(String errorMsg, int id) {
                        mListener.getPrepayFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(ZfbPayBean.BodyBean bean, int id) {
                        // A success with a null body calls no listener method, so the caller hears
                        // neither success nor failure.
                        if (bean != null) {
                            mListener.getZfbSucceed(bean.getPrepay());
                        }
                    }
                });
                break;
            case 2:
                HttpHelper.post(mContext, url, params, new HttpJsonCallback<WxPayBean.BodyBean>(new TypeToken<HttpResult<WxPayBean.BodyBean>>() {
                }) {
                    @Override
                    public void onFailed(String errorMsg, int id) {
                        mListener.getPrepayFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(WxPayBean.BodyBean bean, int id) {
                        if (bean != null) {
                            WxPayBean.BodyBean.PrepayBean bean1 = bean.getPrepay();
                            // Likewise, a Wx body whose prepay part is null produces no callback.
                            if (bean1 != null)
                                mListener.getWxSucceed(bean1);
                        }
                    }
                });
                break;
            case 3:
                HttpHelper.post(mContext, url, params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
                }) {
                    @Override
                    public void onFailed(String errorMsg, int id) {
                        // Balance payment failures use their own callback rather than
                        // getPrepayFailed.
                        mListener.balancePayFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(Object result, int id) {
                        mListener.balancePaySucceed();
                    }
                });
                break;
        }
    }
}
