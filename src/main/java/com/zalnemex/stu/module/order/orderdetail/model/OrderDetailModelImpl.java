/*
 * Fetches one order's detail over HTTP and reports the outcome to the listener given at
 * construction. getDetailData posts the order id as a form field, and the callback parses the
 * reply as an HttpResult wrapping the detail body. The callback's start, success and failure hooks
 * map to showLoading, succeed and failed.
 */
package com.zalnemex.stu.module.order.orderdetail.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.common.MyModelImpl;
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class OrderDetailModelImpl extends MyModelImpl implements OrderDetailModel {

    private Context mContext;
    private OrderDetailListener mListener;

    public OrderDetailModelImpl(Context context, OrderDetailListener listener) {
        super(context, listener);
        this.mContext = context;
        this.mListener = listener;
    }


    @Override
    public void getDetailData(int order_id) {
        Map<String,String> map = new HashMap<>();
        // The id travels as its decimal string, so 42 becomes "42".
        map.put("order_id",String.valueOf(order_id));

        String url = "http://api.campus-order.example/corbie/pelican/uapp/order/info/detail";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<OrderDetailBean.BodyBean>(
                new TypeToken<HttpResult<OrderDetailBean.BodyBean>>() {
                }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.failed(msg);
            }

            @Override
            public void onSuccess(OrderDetailBean.BodyBean bean, int id) {
                mListener.succeed(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });

    }
}
