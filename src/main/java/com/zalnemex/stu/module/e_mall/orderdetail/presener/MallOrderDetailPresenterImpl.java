/*
 * Connects the order-detail screen to its model: view requests go to the model, and each model
 * callback is forwarded to the attached view. attachView must run first, since it creates the
 * model; until then every request is ignored. After detachView the model remains, so results of
 * requests still in flight reach the callbacks, find no view and are dropped.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.presener;

import android.content.Context;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.common.WxPayBean;
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;
import com.zalnemex.stu.module.e_mall.orderdetail.model.MallOrderDetailModel;
import com.zalnemex.stu.module.e_mall.orderdetail.model.MallOrderDetailModelImpl;
import com.zalnemex.stu.module.e_mall.orderdetail.view.MallOrderDetailView;

public class MallOrderDetailPresenterImpl implements MallOrderDetailPresenter, MallOrderDetailModel.OrderDetailListener{

    private Context mContext;
    private MallOrderDetailModel mModel;
    private MallOrderDetailView mView;

    public MallOrderDetailPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(ParentView view) {
        // The cast assumes the screen implements MallOrderDetailView; any other ParentView throws
        // ClassCastException here.
        mView = (MallOrderDetailView)view;
        // A new model is built on each attach with this presenter as its listener, so model
        // callbacks come back through the methods below.
        mModel = new MallOrderDetailModelImpl(mContext,this);
    }

    @Override
    public void detachView() {
        // Only the view is released, and mModel is kept, so later requests still reach the network
        // after detach.
        if (mView != null)
            mView = null;
    }

    @Override
    public void getDetailData(int order_id) {
        // mModel is null before attachView, and then the call is ignored rather than failing.
        if (mModel != null)
            mModel.getDetailData(order_id);
    }

    @Override
    public void cancelOrder(int order_id) {
        // cancelOrder, accept and prepay are declared on the shared model base type, not on the
        // order-detail model itself.
        if (mModel != null)
            mModel.cancelOrder(order_id);
    }

    @Override
    public void accept(int order_id) {
        if (mModel != null)
            mModel.accept(order_id);
    }

    @Override
    public void prepay(int order_id, int charge_way) {
        if (mModel != null)
            mModel.prepay(order_id, charge_way);
    }

    @Override
    public void showNetError(String msg) {
    }

    @Override
    public void requestError() {
        // An empty message is passed, so the view gets no detail text for this error.
        if (mView != null)
            mView.requestError("");
    }

    @Override
    public void showEmptyView(String msg) {
        if (mView != null)
            mView.setEmptyView(msg);
    }

    @Override
    public void sessionOutOfData(String msg) {
    }

    @Override
    public void showLoading() {
        // Reached from the model's onStart, so the view shows loading as soon as the detail
        // request begins.
        if (mView != null)
            mView.setLoading();
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void succeed(MallOrderDetailBean.BodyBean bodyBean) {
        // This and each callback below forward to the view only while one is attached.
        if (mView != null)
            mView.succeed(bodyBean);
    }

    @Override
    public void failed(String msg) {
        if (mView != null)
            mView.failed(msg);
    }

    @Override
    public void getZfbSucceed(String prepay) {
        if (mView != null){
            mView.getZfbSucceed(prepay);
        }
    }

    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepayBean) {
        if (mView != null)
            mView.getWxSucceed(prepayBean);
    }

    @Override
    public void getPrepayFailed(String msg) {
        if (mView != null)
            mView.getPrepayFailed(msg);
    }

    @Override
    public void cancelOrderSucceed() {
        if (mView != null)
            mView.cancelOrderSucceed();
    }

    @Override
    public void cancelOrderFailed(String msg) {
        if (mView != null)
            mView.cancelOrderFailed(msg);
    }

    @Override
    public void acceptSucceed() {
        if (mView != null)
            mView.acceptSucceed();
    }

    @Override
    public void acceptFailed(String msg) {
        if (mView != null)
            mView.acceptFailed(msg);
    }

    @Override
    public void balancePaySucceed() {
        if (mView != null)
            mView.balancePaySucceed();
    }

    @Override
    public void balancePayFailed(String msg) {
        if (mView != null)
            mView.balancePayFailed(msg);
    }
}
