/*
 * Sits between OrderListActivity and OrderListModelImpl, passing the view's requests to the model
 * and the model's callbacks back to the view; this object is the model's listener. attachView must
 * run first, because it stores the view and builds the model; until then every request is dropped.
 * After detachView the model is kept, but each callback is dropped because mView is null. A reply
 * arriving after the screen is gone therefore touches nothing.
 */
package com.zalnemex.stu.module.order.orderlist.main.presenter;

import android.content.Context;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.common.MyPresenterImpl;
import com.zalnemex.stu.module.order.common.WxPayBean;
import com.zalnemex.stu.module.order.orderlist.main.bean.OrderListBean;
import com.zalnemex.stu.module.order.orderlist.main.model.OrderListModel;
import com.zalnemex.stu.module.order.orderlist.main.model.OrderListModelImpl;
import com.zalnemex.stu.module.order.orderlist.main.view.OrderListView;

import java.util.List;

public class OrderListPresenterImpl extends MyPresenterImpl implements OrderListPresenter, OrderListModel.OrderListListener {
    private Context mContext;
    private OrderListView mView; //view引用
    private OrderListModel mModel; //model引用


    public OrderListPresenterImpl(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void attachView(ParentView view) {
        mView = (OrderListView) view;
        // A fresh model is built on each attach, bound to this presenter as its listener.
        mModel = new OrderListModelImpl(mContext, this);
    }


    @Override
    public void detachView() {
        // Only the view reference is cleared; requests already sent still complete, and their
        // callbacks are ignored by the null checks below.
        if (mView != null) {
            mView = null;
        }
    }


    @Override
    public void getList(int page,int psize) {
        if (mModel != null) {
            mModel.getList(page,psize);
        }
    }

    @Override
    public void requestError() {
        if (mView != null) {
            // The view always gets an empty message here; OrderListActivity ignores it and just
            // shows its content.
            mView.requestError("");
        }
    }

    @Override
    public void showEmptyView(String msg) {
        if (mView != null) {
            mView.setEmptyView(msg);
        }
    }

    @Override
    public void showLoading() {
        if (mView != null) {
            mView.setLoading();
        }
    }

    @Override
    public void succeed(List<OrderListBean.BodyBean.ListBean> listBeen) {
        if (mView != null) {
            mView.succeed(listBeen);
        }
    }

    @Override
    public void failed(String msg) {
        if (mView != null) {
            mView.failed(msg);
        }
    }

    /**
     * Like getList, the order actions cancelOrder, accept and prepay reach the model only after
     * attachView has built it.
     */
    @Override
    public void cancelOrder(int order_id) {
        if (mModel!=null){
            mModel.cancelOrder(order_id);
        }
    }

    @Override
    public void accept(int order_id) {
        if (mModel!=null){
            mModel.accept(order_id);
        }
    }

    @Override
    public void prepay(int order_id, int charge_way) {
        if (mModel!=null){
            mModel.prepay(order_id,charge_way);
        }
    }

    /**
     * Each result callback from here down is forwarded only while a view is attached.
     */
    @Override
    public void getZfbSucceed(String prepay) {
        if (mView!=null){
            mView.getZfbSucceed(prepay);
        }
    }

    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepayBean) {
        if (mView!=null){
            mView.getWxSucceed(prepayBean);
        }
    }

    @Override
    public void getPrepayFailed(String msg) {
        if (mView!=null){
            mView.getPrepayFailed(msg);
        }
    }

    @Override
    public void cancelOrderSucceed() {
        if (mView!=null){
            mView.cancelOrderSucceed();
        }
    }

    @Override
    public void cancelOrderFailed(String msg) {
        if (mView!=null){
            mView.cancelOrderFailed(msg);
        }
    }

    @Override
    public void acceptSucceed() {
        if (mView!=null){
            mView.acceptSucceed();
        }
    }

    @Override
    public void acceptFailed(String msg) {
        if (mView!=null){
            mView.acceptFailed(msg);
        }
    }
}
