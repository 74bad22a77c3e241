/*
 * Fetches one page of the user's mall orders over HTTP and reports the outcome to the listener
 * given to the constructor. In this module that listener is MallOrderListPresenterImpl, which
 * passes itself in. getList posts page and psize as form values. The callback calls showLoading
 * when the request starts, then failed with the message or succeed with the order list.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.e_mall.common.MyModelImpl;
import com.zalnemex.stu.module.e_mall.orderlist.main.bean.MallOrderListBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MallOrderListModelImpl extends MyModelImpl implements MallOrderListModel {

    private OrderListListener mListener;
    private Context mContext;

    public MallOrderListModelImpl(Context mContext, OrderListListener mListener) {
        super(mContext, mListener);
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public void getList(int page, int psize) {
        // page and psize are sent as decimal strings; for example, page 2 and psize 10 become "2"
        // and "10".
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("psize", String.valueOf(psize));
        String url = "https://api.school-mall.example/corbie/parrot/uapp/order/info/list";
        // The anonymous TypeToken keeps the generic HttpResult<BodyBean> type at runtime, so
        // HttpJsonCallback can parse the response into a BodyBean.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<MallOrderListBean.BodyBean>(new TypeToken<HttpResult<MallOrderListBean.BodyBean>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.failed(msg);
            }

            @Override
            public void onSuccess(MallOrderListBean.BodyBean bean, int id) {
                // A null body or a null list is passed on as an empty list, so the view always
                // leaves the loading state onStart set.
                List<MallOrderListBean.BodyBean.ListBean> listBean = bean != null ? bean.getList() : null;
                if (listBean == null) {
                    listBean = new ArrayList<>();
                }
                mListener.succeed(listBean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }

}
