/*
 * Implements the model by posting string form maps through HttpHelper and turning the reply into
 * calls on the listener given at construction. Every request has the same shape. It fills a map,
 * picks a fixed URL, and passes an anonymous HttpJsonCallback whose TypeToken describes the
 * HttpResult wrapper and its payload type. onStart forwards to showLoading and onFailed to
 * showNetError. onSuccess forwards to the success method that matches the request. The class keeps
 * no per-request state, so calls may overlap and each callback reports only its own request.
 */
package com.zalnemex.stu.module.e_mall.address.create_repair.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class CreateRepairModelImpl implements CreateRepairModel {
    /**
     * Sole receiver of every callback; when built by the presenter, this is the presenter itself.
     */
    private final CreateRepairResultlistener mListener;
    /**
     * Passed to HttpHelper.post for each request.
     */
    private Context mContext;

    public CreateRepairModelImpl(Context mContext, CreateRepairResultlistener listener) {
        this.mContext = mContext;
        this.mListener = listener;
    }



    @Override
    public void getRepairAddress(int addressType) {
        // Stays empty, so the list request sends no form parameters.
        Map<String, String> map = new HashMap<>();
        String url;
        if (addressType == 1) {
            url = "http://api.campus-mall.example/corbie/cuckoo/uapp/address/list";
        } else {
            url = "http://api.campus-mall.example/corbie/cuckoo/uapp/address/list";
        }
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<List<RepairAddressBean>> at runtime, which a class literal would lose to
        // erasure.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<RepairAddressBean>>(new TypeToken<HttpResult<List<RepairAddressBean>>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.showNetError(msg);

            }

            @Override
            public void onSuccess(List<RepairAddressBean> bean, int id) {
                mListener.successAddress(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }

    @Override
    public void getUserAddress(String userId,String sellerId) {
        Map<String, String> map = new HashMap<>();
        // Values go in as given; HashMap accepts a null userId or sellerId as a null value.
        map.put("uid", userId);
        map.put("seller_id",sellerId);
        String url;
        url = "http://api.campus-mall.example/corbie/pelican/uapp/addr/query";
        // Parsed as a list of AddressItem and reported through successNewAddress, not
        // successAddress, which carries RepairAddressBean lists.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<AddressItem>>(new TypeToken<HttpResult<List<AddressItem>>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.showNetError(msg);

            }

            @Override
            public void onSuccess(List<AddressItem> bean, int id) {
                mListener.successNewAddress(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }

    @Override
    public void getRepairProject() {
        Map<String, String> map = new HashMap<>();
        String url;
        url = "http://api.campus-mall.example/corbie/cuckoo/uapp/order/item/query";
        // Payload is a single RepairProjectBean rather than a list.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<RepairProjectBean>(new TypeToken<HttpResult<RepairProjectBean>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.showNetError(msg);
            }

            @Override
            public void onSuccess(RepairProjectBean bean, int id) {
                mListener.successProject(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }

    @Override
    public void addRepairAddress(String name, String phone, int sex, int zone_id, int area_one_id, int area_two_id, String desc) {
        Map<String, String> map = new HashMap<>();
        String url;
        url = "http://api.campus-mall.example/corbie/cuckoo/uapp/address/add";
        map.put("name", name);
        map.put("phone", phone);
        // String.valueOf turns each int into its decimal text, e.g. sex 1 becomes "1" and a
        // zone_id of -1 becomes "-1".
        map.put("sex", String.valueOf(sex));
        map.put("zone_id", String.valueOf(zone_id));
        map.put("area_one_id", String.valueOf(area_one_id));
        map.put("area_two_id", String.valueOf(area_two_id));
        map.put("desc", desc);
        // The reply payload is parsed as a plain String and handed on unchanged as the result
        // message.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mListener.showNetError(msg);
            }

            @Override
            public void onSuccess(String bean, int id) {
                mListener.successAddAddress(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }
        });
    }
}
