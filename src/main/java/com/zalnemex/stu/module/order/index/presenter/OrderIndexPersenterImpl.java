/*
 * Presenter for the shop list screen. It forwards requests to an OrderIndexModelImpl and, as that
 * model's listener, maps each callback onto the attached OrderIndexView. attachView must run
 * before getShopList because the model is created there, and each attach builds a fresh model
 * bound to this presenter. fail, showNetError, showError and requestError all end in the view's
 * requestError.
 */
package com.zalnemex.stu.module.order.index.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.index.model.OrderIndexModel;
import com.zalnemex.stu.module.order.index.model.OrderIndexModelImpl;
import com.zalnemex.stu.module.order.index.ui.view.OrderIndexView;

import java.util.List;

public class OrderIndexPersenterImpl implements OrderIndexPresenter, OrderIndexModel.OrderIndexListener {

    private Context mContext;
    private OrderIndexView mView;
    private OrderIndexModel mOrderIndexModel;

    public OrderIndexPersenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void getShopList(String longitude, String latitude, int page, int psize) {
        // Throws a NullPointerException if attachView has not yet been called, since
        // mOrderIndexModel is still null.
        mOrderIndexModel.getShopList(longitude, latitude, page, psize);
    }

    @Override
    public void attachView(OrderIndexView view) {
        this.mView = view;
        // Passing this makes the presenter the receiver of the model's loading, success and error
        // callbacks.
        mOrderIndexModel = new OrderIndexModelImpl(mContext, this);

    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void success(List<ShopItemBean> bean) {
        mView.setShopList(bean);
    }

    @Override
    public void fail(String msg) {
        mView.requestError(msg);
    }

    @Override
    public void showNetError(String msg) {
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
        mView.setLoading();
    }

    @Override
    public void showError(String error) {
        mView.requestError(error);
    }
}
