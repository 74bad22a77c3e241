/*
 * Fetches one page of rating history by posting page and psize to a fixed endpoint, and forwards
 * each stage of the request to the listener given at construction. The callback uses the TypeToken
 * to parse the response as HttpResult wrapping the body type. It reports loading on start, the
 * error text on failure and the list on success.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.model;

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
        super();
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getData(int page, int psize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("psize", String.valueOf(psize));
        final String url = "https://api.campus.example/corbie/pelican/uapp/comment/history";
        HttpHelper.post(mContext, url, params,
                new HttpJsonCallback<MyRateBean.BodyBean>(new TypeToken<HttpResult<MyRateBean.BodyBean>>() {}) {

                    @Override
                    public void onFailed(String error, int errorId) {
                        mListener.failed(error);
                    }

                    @Override
                    public void onSuccess(MyRateBean.BodyBean myRateBean, int i) {
                        // A null body, or a body without a list, shows the empty view with the
                        // no_data text. succeed is still called afterwards with null, so listeners
                        // must accept a null list. An empty but non-null list skips the empty
                        // view.
                        List<MyRateBean.BodyBean.ListBean> list = null;
                        if(myRateBean != null){
                            list = myRateBean.getList();
                        }
                        if(list == null){
                            mListener.showEmptyView(mContext.getResources().getString(R.string.no_data));
                        }
                        mListener.succeed(list);
                    }

                    @Override
                    public void onStart(Request request, int id) {
                        mListener.showLoading();
                    }

                });
    }
}
