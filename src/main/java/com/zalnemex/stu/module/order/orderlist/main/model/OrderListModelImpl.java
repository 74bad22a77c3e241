/*
 * Fetches one page of orders by posting page and psize through HttpHelper and reports the outcome
 * to an OrderListListener. The TypeToken handed to HttpJsonCallback makes the reply parse as an
 * HttpResult of BodyBean. The callback maps onStart, onFailed and onSuccess onto the listener's
 * showLoading, failed and succeed.
 */
package com.zalnemex.stu.module.order.orderlist.main.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.common.MyModelImpl;
import com.zalnemex.stu.module.order.orderlist.main.bean.OrderListBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class OrderListModelImpl extends MyModelImpl implements OrderListModel {
    /**
     * Kept here as well as being passed to the parent constructor; getList reads these copies.
     */
    private Context mContext;
    private OrderListListener mListener;

    public OrderListModelImpl(Context context, OrderListListener listener) {
        super(context, listener);
        mContext = context;
        mListener = listener;
    }


    @Override
    public void getList(int page, int psize) {
        // Both values are sent as strings; for example, page 2 with psize 10 posts page=2 and
        // psize=10.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("psize", String.valueOf(psize));
        String url = "https://api.school-order.example/corbie/pelican/uapp/order/info/list";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<OrderListBean.BodyBean>(new TypeToken<HttpResult<OrderListBean.BodyBean>>() {
        }) {

            @Override
            public void onFailed(String msg, int id) {
                mListener.failed(msg);
            }

            @Override
            public void onSuccess(OrderListBean.BodyBean bean, int id) {
                // A null body or a null list is passed on as an empty list, so after
                // showLoading the listener always hears a result.
                if (bean != null) {
                    List<OrderListBean.BodyBean.ListBean> listBean = bean.getList();
                    if (listBean != null) {
                        mListener.succeed(listBean);
                        return;
                    }
                }
                mListener.succeed(new ArrayList<OrderListBean.BodyBean.ListBean>());
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });


    }
}
