/*
 * Connects the create-repair view to its model. View requests go straight to the model. This class
 * is also the model's listener, so each callback is relayed to the matching view method. It holds
 * three pieces of state: the context, the model and the attached view. The model is created only
 * in attachView, so attachView must run before any request. Every callback dereferences the view,
 * so none should arrive after detachView.
 */
package com.zalnemex.stu.module.e_mall.address.create_repair.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;
import com.zalnemex.stu.module.e_mall.address.create_repair.model.CreateRepairModel;
import com.zalnemex.stu.module.e_mall.address.create_repair.model.CreateRepairModelImpl;
import com.zalnemex.stu.module.e_mall.address.create_repair.view.CreateRepairView;

import java.util.List;

public class CreateRepairPresenterImpl implements CreateRepairPresent, CreateRepairModel.CreateRepairResultlistener {
    private Context mContext;
    /**
     * Null until attachView runs.
     */
    private CreateRepairModel repairModel;
    private CreateRepairView mView;

    public CreateRepairPresenterImpl(Context mActivity) {
        this.mContext = mActivity;
    }

    @Override
    public void attachView(CreateRepairView view) {
        this.mView = view;
        // A new model is built on each attach, with this presenter as its listener.
        repairModel = new CreateRepairModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Only the view is cleared; the model stays, so requests already sent still call back into
        // this presenter.
        this.mView = null;
    }

    @Override
    public void showNetError(String msg) {
        // Network errors, showError and requestError all reach the view's requestError; the
        // no-argument form passes an empty string.
        mView.requestError(msg);
    }

    @Override
    public void requestError() {
        mView.requestError("");
    }

    @Override
    public void showEmptyView(String msg) {
        mView.setEmptyView(msg);
    }

    @Override
    public void sessionOutOfData(String msg) {

    }
    @Override
    public void showLoading() {
        // Fired from each request's onStart before its result arrives.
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
    public void successAddAddress(String msg) {
        // The add-address reply string reaches the view unchanged.
        mView.AddAddressResult(msg);
    }

    @Override
    public void getRepairAddress(int addressType) {
        repairModel.getRepairAddress(addressType);
    }

    @Override
    public void getUserAddress(String userId,String seller_id) {
        repairModel.getUserAddress(userId,seller_id);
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
