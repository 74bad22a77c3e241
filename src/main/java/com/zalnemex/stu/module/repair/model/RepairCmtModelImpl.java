/*
 * Performs the three order-comment requests as HTTP POSTs via HttpHelper, each keyed by order_id,
 * and reports through the listener given at construction. Every callback checks the listener for
 * null first, so with a null listener the requests still go out but their results are dropped.
 * Failures always go to showNetError and the start of each request to showLoading; only the
 * success method differs per request.
 */
package com.zalnemex.stu.module.repair.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.CmtLableBean;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.RepairCmtDetailBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class RepairCmtModelImpl implements RepairCmtModel {
    /**
     * May be null, as shown by the guard in each callback.
     */
    private RepairCmtModel.CmtResultListener mListener;
    private Context context;

    public RepairCmtModelImpl(Context context, RepairCmtModel.CmtResultListener mListener) {
        this.context = context;
        this.mListener = mListener;
    }

    /**
     * 获取评价标签
     *
     * @param order_id
     */
    @Override
    public void getCmtLable(int order_id) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(order_id));
        HttpHelper.post(context, "https://api.repair-service.example/corbie/cuckoo/uapp/order/cmnt/get_terms", params, new HttpJsonCallback<List<CmtLableBean>>(new TypeToken<HttpResult<List<CmtLableBean>>>() {
        }) {
            @Override
            public void onFailed(String error, int key) {
                // Unlike RepairModelImpl, errorCode is ignored here and every failure is shown as
                // a network error.
                if (mListener != null)
                    mListener.showNetError(error);
            }

            @Override
            public void onSuccess(List<CmtLableBean> bean, int type) {
                if (mListener != null)
                    mListener.successLable(bean);
            }

            @Override
            public void onStart(Request request, int type) {
                if (mListener != null)
                    mListener.showLoading();
            }
        });
    }

    /**
     * 提交评价
     *
     * @param order_id
     * @param content
     * @param lable
     */
    @Override
    public void commitCmt(int order_id, String content, List<CmtLableBean> lable) {
        // Serialises the labels as {id:count,...}. For two labels with ids 3 and 5 and counts 4
        // and 2, the loop yields "{3:4,5:2,}" with a comma after the last pair, and an empty list
        // yields "{}".
        StringBuffer score = new StringBuffer("{");
        // lable must not be null, since the enhanced for loop throws NullPointerException on a
        // null list.
        for (CmtLableBean temp : lable) {
            score.append(temp.getId()).append(":").append(temp.getRatingBarCount()).append(",");
        }
        score.append("}");

        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(order_id));
        params.put("content", content);
        // The score text is sent as one form field alongside the comment content.
        params.put("score", score.toString());
        HttpHelper.post(context, "https://api.repair-service.example/corbie/cuckoo/uapp/order/cmnt/submit", params, new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
        }) {
            @Override
            public void onFailed(String error, int key) {
                if (mListener != null)
                    mListener.showNetError(error);
            }

            @Override
            public void onSuccess(String bean, int type) {
                // The submit reply string is handed to successCommit unchanged.
                if (mListener != null)
                    mListener.successCommit(bean);
            }

            @Override
            public void onStart(Request request, int type) {
                if (mListener != null)
                    mListener.showLoading();
            }
        });
    }

    /**
     * 获取评价详情
     *
     * @param order_id
     */
    @Override
    public void getCmtDetail(int order_id) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(order_id));
        // The detail is parsed as a single RepairCmtDetailBean.
        HttpHelper.post(context, "https://api.repair-service.example/corbie/cuckoo/uapp/order/cmnt/detail", params, new HttpJsonCallback<RepairCmtDetailBean>(new TypeToken<HttpResult<RepairCmtDetailBean>>() {
        }) {
            @Override
            public void onFailed(String error, int key) {
                if (mListener != null)
                    mListener.showNetError(error);
            }

            @Override
            public void onSuccess(RepairCmtDetailBean bean, int type) {
                if (mListener != null)
                    mListener.successCmtDetail(bean);
            }

            @Override
            public void onStart(Request request, int type) {
                if (mListener != null)
                    mListener.showLoading();
            }
        });
    }
}
