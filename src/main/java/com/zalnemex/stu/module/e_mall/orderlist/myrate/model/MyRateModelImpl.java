/*
 * Fetches one page of the user's rating history by posting the page number and size to the server.
 * Results go to the listener given at construction. The listener hears loading when the request
 * starts, then either the body's record list or the error text.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MyRateModelImpl implements MyRateModel {
    private Context mContext;
    private MyRateListener mListener;

    public MyRateModelImpl(Context context, MyRateListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getData(int page,int psize) {
        // Both paging values are sent as decimal strings, for example page 2 and psize 10 become
        // "2" and "10".
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("psize", String.valueOf(psize));
        String url = "https://api.campus.example/corbie/parrot/uapp/comment/history";
        // The TypeToken gives the callback the expected JSON shape: an HttpResult wrapping a
        // BodyBean.
        HttpHelper.post(mContext, url, params, new HttpJsonCallback<MyRateBean.BodyBean>(new TypeToken<HttpResult<MyRateBean.BodyBean>>() {
        }) {
            @Override
            public void onFailed(String error, int errorCode) {
                mListener.failed(error);
            }

            @Override
            public void onSuccess(MyRateBean.BodyBean bodyBean, int reqCode) {
                // A missing body is treated the same as a missing list.
                List<MyRateBean.BodyBean.ListBean> list = bodyBean!=null?bodyBean.getList():null;
                // For a null list the empty view is shown first, and succeed is still called with
                // null, so the listener must accept a null list.
                if (list == null)
                    mListener.showEmptyView(mContext.getResources().getString(R.string.no_data));
                mListener.succeed(list);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }
}
