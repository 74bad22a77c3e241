/*
 * Sends each create-repair request as an HTTP POST through HttpHelper and turns the callbacks into
 * calls on the listener passed to the constructor. Every method has the same shape: it builds a
 * string map of form parameters, picks the URL and hands HttpHelper an anonymous HttpJsonCallback.
 * That callback's onStart reports loading, onFailed forwards the error text to showNetError, and
 * onSuccess passes the parsed body to one result method. The listener is used without a null
 * check, so it must be non-null for the object's lifetime.
 */
package com.zalnemex.stu.module.repair.create_repair.model;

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
    private Context mContext;
    /**
     * Shared by all four callbacks, and final so every request reports to the same receiver.
     */
    private final CreateRepairResultlistener mListener;

    public CreateRepairModelImpl(Context context, CreateRepairResultlistener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getRepairAddress(int addressType) {
        // No parameters are posted for this request.
        Map<String, String> map = new HashMap<>();
        // both address types currently use the same endpoint
        String url = addressType == 1 ? "https://api.repair-service.example/corbie/cuckoo/uapp/address/list"
                : "https://api.repair-service.example/corbie/cuckoo/uapp/address/list";
        // The anonymous TypeToken subclass keeps the generic type
        // HttpResult<List<RepairAddressBean>> at runtime so Gson can parse the envelope, and
        // onSuccess then receives the inner list.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<RepairAddressBean>>(new TypeToken<HttpResult<List<RepairAddressBean>>>() {
        }) {

            @Override
            public void onFailed(String error, int errorCode) {
                // errorCode is not inspected here, so every failure reaches showNetError, unlike
                // the order-list requests in RepairModelImpl that treat 0 as an empty result.
                mListener.showNetError(error);
            }

            @Override
            public void onSuccess(List<RepairAddressBean> bean, int type) {
                mListener.successAddress(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }

        });
    }

    @Override
    public void getUserAddress(String uid, String sellerId) {
        Map<String, String> map = new HashMap<>();
        // The keys are the server's field names, and seller_id is the snake-case name under which
        // sellerId is sent.
        map.put("uid", uid);
        map.put("seller_id", sellerId);
        String url = "https://api.repair-service.example/corbie/pelican/uapp/addr/query";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<AddressItem>>(new TypeToken<HttpResult<List<AddressItem>>>() {
        }) {


            @Override
            public void onFailed(String error, int errorCode) {
                mListener.showNetError(error);
            }

            @Override
            public void onSuccess(List<AddressItem> bean, int type) {
                // User addresses go to successNewAddress, not to successAddress.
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
        String url = "https://api.repair-service.example/corbie/cuckoo/uapp/order/item/query";
        // Expects a single RepairProjectBean rather than a list.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<RepairProjectBean>(new TypeToken<HttpResult<RepairProjectBean>>() {
        }) {

            @Override
            public void onFailed(String error, int errorCode) {
                mListener.showNetError(error);
            }

            @Override
            public void onSuccess(RepairProjectBean bean, int type) {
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
        String url = "https://api.repair-service.example/corbie/cuckoo/uapp/address/add";
        map.put("name", name);
        map.put("phone", phone);
        // Integer fields are converted with String.valueOf because the parameter map holds only
        // strings, so for example sex 1 is posted as "1".
        map.put("sex", String.valueOf(sex));
        map.put("zone_id", String.valueOf(zone_id));
        map.put("area_one_id", String.valueOf(area_one_id));
        map.put("area_two_id", String.valueOf(area_two_id));
        map.put("desc", desc);
        // The reply body is parsed as a plain string and handed unchanged to successAddAddress.
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
        }) {

            @Override
            public void onFailed(String error, int errorCode) {
                mListener.showNetError(error);
            }

            @Override
            public void onSuccess(String bean, int type) {
                mListener.successAddAddress(bean);
            }

            @Override
            public void onStart(Request request, int id) {
                mListener.showLoading();
            }

        });
    }
}
