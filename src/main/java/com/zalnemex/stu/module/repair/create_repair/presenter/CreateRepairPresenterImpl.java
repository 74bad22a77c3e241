/*
 * Sits between a CreateRepairView and a CreateRepairModelImpl. Request methods are forwarded to
 * the model, and the presenter is itself the model's listener, so each callback becomes a call on
 * the attached view. attachView must run before any request because the model is created there;
 * until then repairModel is null and a request throws NullPointerException. Every listener
 * callback dereferences mView, so results should only arrive while a view is attached.
 */
package com.zalnemex.stu.module.repair.create_repair.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;
import com.zalnemex.stu.module.repair.create_repair.model.CreateRepairModel;
import com.zalnemex.stu.module.repair.create_repair.model.CreateRepairModelImpl;
import com.zalnemex.stu.module.repair.create_repair.view.CreateRepairView;

import java.util.List;

public class CreateRepairPresenterImpl implements CreateRepairPresent, CreateRepairModel.CreateRepairResultlistener {
    private Context mContext;
    private CreateRepairView mView;
    private CreateRepairModel repairModel;

    public CreateRepairPresenterImpl(Context mActivity) {
        mContext = mActivity;
    }


    @Override
    public void attachView(CreateRepairView view) {
        mView = view;
        // A fresh model is built on every attach, bound to the stored context and to this
        // presenter as its listener.
        repairModel = new CreateRepairModelImpl(mContext, this) {
        };
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void showNetError(String error) {
        // showNetError and showError both end in requestError, so the view cannot tell them apart.
        mView.requestError(error);
    }

    @Override
    public void requestError() {
        mView.requestError("");
    }

    @Override
    public void showEmptyView(String emptyTip) {
        mView.setEmptyView(emptyTip);
    }

    @Override
    public void sessionOutOfData(String error) {
    }

    @Override
    public void showLoading() {
        mView.setLoading();
    }

    @Override
    public void showError(String error) {
        mView.requestError(error);
    }

    @Override
    public void successNewAddress(List<AddressItem> bean) {
        mView.setUserAddressData(bean);
    }

    @Override
    public void successAddress(List<RepairAddressBean> bean) {
        mView.setRepairAddressData(bean);
    }

    @Override
    public void successProject(RepairProjectBean bean) {
        mView.setRepairProjectData(bean);
    }

    @Override
    public void successAddAddress(String bean) {
        // The add-address reply string is passed through unchanged.
        mView.AddAddressResult(bean);
    }

    @Override
    public void getRepairAddress(int addressType) {
        repairModel.getRepairAddress(addressType);
    }

    @Override
    public void getUserAddress(String uid, String sellerId) {
        repairModel.getUserAddress(uid, sellerId);
    }

    @Override
    public void getRepairProject() {
        repairModel.getRepairProject();
    }

    @Override
    public void addRepairAddress(String name, String phone, int sex, int zone_id, int area_one_id, int area_two_id, String desc) {
        repairModel.addRepairAddress(name, phone, sex, zone_id, area_one_id, area_two_id, desc);
    }


}
