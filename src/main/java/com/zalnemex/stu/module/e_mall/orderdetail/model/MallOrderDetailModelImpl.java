/*
 * Fetches one order's details over HTTP and reports the outcome to the listener given at
 * construction. getDetailData posts the order id. Its callback turns request start, success and
 * failure into showLoading, succeed and failed on that listener.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.e_mall.common.MyModelImpl;
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class MallOrderDetailModelImpl extends MyModelImpl implements MallOrderDetailModel{
    private Context mContext;
    /**
     * The same object is also passed to the superclass; it is stored here as an
     * OrderDetailListener so succeed and failed can be called on it.
     */
    private OrderDetailListener mListener;

    public MallOrderDetailModelImpl(Context context, OrderDetailListener listener) {
        super(context, listener);
        mContext = context;
        mListener = listener;
    }


    @Override
    public void getDetailData(int order_id) {
        Map<String, String> map = new HashMap<>();
        // The id is sent as a string parameter, so 42 becomes "42".
        map.put("order_id", String.valueOf(order_id));
        String url = "https://api.mall.example/corbie/parrot/uapp/order/info/detail";
        // The anonymous TypeToken subclass keeps the full generic type HttpResult<BodyBean>, which
        // erasure would otherwise drop, so the response can be mapped to that type.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<MallOrderDetailBean.BodyBean>(new TypeToken<HttpResult<MallOrderDetailBean.BodyBean>>(){}) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.failed(msg);
            }

            @Override
            public void onSuccess(MallOrderDetailBean.BodyBean bodyBean, int id) {
                mListener.succeed(bodyBean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }
}
