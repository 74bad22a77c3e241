/*
 * Fetches the complaint list by posting to the server through HttpHelper and relays each stage of
 * the request to the listener given at construction: onStart becomes showLoading, a decoded list
 * becomes succeed, and a failure message becomes failed. In this module the listener is the
 * presenter, so the model keeps no state beyond the context and that listener.
 */
package com.zalnemex.stu.module.e_mall.complaints.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MallComplaintListModelImpl implements MallComplaintListModel {
    private Context mContext;
    private ELifeComplaintListListener mListener;

    public MallComplaintListModelImpl(Context context, ELifeComplaintListListener listener){
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getComplaintListData(int order_id) {
        Map<String, String> map = new HashMap<>();
        String url = "http://api.campus-shop.example/corbie/parrot/uapp/order/info/complaint_list";
        HttpHelper.post(mContext, url,map,
                new HttpJsonCallback<List<MallComplainBean>>(
                        new TypeToken<HttpResult<List<MallComplainBean>>>(){}) {
                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.failed(msg);
                    }

                    @Override
                    public void onSuccess(List<MallComplainBean> object, int id) {
                        mListener.succeed(object);
                    }

                    @Override
                    public void onStart(Request request, int id) {
                        mListener.showLoading();
                    }
                });
    }
}
