/*
 * Sits between the order detail screen and its model, forwarding requests down and results up.
 * attachView must run first: it casts the view to OrderDetailView and builds the model with this
 * presenter as listener, so each request method does nothing before then. Result callbacks reach
 * the view only while one is attached, and after detachView they are dropped.
 */
package com.zalnemex.stu.module.order.orderdetail.presener;

import android.content.Context;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.common.WxPayBean;
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;
import com.zalnemex.stu.module.order.orderdetail.model.OrderDetailModel;
import com.zalnemex.stu.module.order.orderdetail.model.OrderDetailModelImpl;
import com.zalnemex.stu.module.order.orderdetail.view.OrderDetailView;

public class OrderDetailPresenterImpl implements OrderDetailPresenter, OrderDetailModel.OrderDetailListener {

    private OrderDetailView mView;
    private OrderDetailModel mModel;
    private Context mContext;

    public OrderDetailPresenterImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(ParentView view) {
        // Throws ClassCastException if the view is not an OrderDetailView.
        mView = (OrderDetailView) view;
        // Each attach creates a fresh model, replacing any earlier one.
        mModel = new OrderDetailModelImpl(mContext,this);
    }

    @Override
    public void detachView() {
        // Only the view reference is cleared; mModel stays, so requests still go out after detach
        // but their results are ignored.
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void getDetailData(int order_id) {
        if (mModel != null){
            mModel.getDetailData(order_id);
        }
    }

    @Override
    public void cancelOrder(int order_id) {
        // cancelOrder, accept and prepay come from the shared model contract, not from
        // OrderDetailModel itself.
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
        // The view gets an empty message here, not one from the caller.
        if (mView != null) mView.requestError("");
    }

    @Override
    public void showEmptyView(String msg) {
        if (mView != null) mView.setEmptyView(msg);
    }

    @Override
    public void sessionOutOfData(String msg) {

    }

    @Override
    public void showLoading() {
        // Reached from the model's onStart hook, before the request's result arrives.
        if (mView != null) mView.setLoading();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void succeed(OrderDetailBean.BodyBean bodyBean) {
        // Passes the parsed detail body straight to the view.
        if (mView != null) mView.succeed(bodyBean);
    }

    @Override
    public void failed(String msg) {
        if (mView != null) mView.failed(msg);
    }


    @Override
    public void getZfbSucceed(String prepay) {
        if(mView != null) mView.getZfbSucceed(prepay);
    }

    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepayBean) {
        if(mView != null) mView.getWxSucceed(prepayBean);
    }

    @Override
    public void getPrepayFailed(String msg) {
        if(mView != null) mView.getPrepayFailed(msg);
    }

    @Override
    public void cancelOrderSucceed() {
        if(mView != null) mView.cancelOrderSucceed();
    }

    @Override
    public void cancelOrderFailed(String msg) {
        if(mView != null) mView.cancelOrderFailed(msg);
    }

    @Override
    public void acceptSucceed() {
        if(mView != null) mView.acceptSucceed();
    }

    @Override
    public void acceptFailed(String msg) {
        if(mView != null) mView.acceptFailed(msg);
    }

    @Override
    public void balancePaySucceed() {
        if(mView != null) mView.balancePaySucceed();
    }

    @Override
    public void balancePayFailed(String msg) {
        if(mView != null) mView.balancePayFailed(msg);
    }
}
