/*
 * Fetches the complaint list over HTTP and reports each stage of the request to the listener given
 * at construction. HttpHelper.post runs the call. The anonymous HttpJsonCallback parses the
 * response as an HttpResult wrapping a list of ComplainBean, and maps onStart, onSuccess and
 * onFailed to showLoading, succeed and failed.
 */
package com.zalnemex.stu.module.order.complaints.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.complaints.bean.ComplainBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ELifeComplaintListModelImpl implements ELifeComplaintListModel {

    private Context mContext;
    private ELifeComplaintListListener mListener;

    public ELifeComplaintListModelImpl(Context context, ELifeComplaintListListener listener) {
        mContext = context;
        mListener = listener;
    }


    @Override
    public void getComplaintListData(int order_id) {
        Map<String, String> map = new HashMap<>();
        String url = "https://api.campus-app.example/corbie/pelican/uapp/order/info/complaint_list";
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<List<ComplainBean>> at runtime, so Gson can build ComplainBean elements
        // rather than untyped maps.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<ComplainBean>>(new TypeToken<HttpResult<List<ComplainBean>>>() {
        }) {
            @Override
            public void onSuccess(List<ComplainBean> complainBeanList, int i) {
                mListener.succeed(complainBeanList);
            }

            @Override
            public void onStart(Request request, int i) {
                mListener.showLoading();
            }

            @Override
            public void onFailed(String error, int i) {
                mListener.failed(error);
            }
        });

    }
}
