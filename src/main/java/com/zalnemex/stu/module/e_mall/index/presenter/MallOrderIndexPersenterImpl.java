/*
 * Connects the order-index view to its model. attachView stores the view and builds a
 * MallOrderIndexModelImpl with this presenter as its listener, getShopList forwards to that model,
 * and the listener callbacks become view calls. getShopList needs attachView to have run first,
 * because the model is created only there. Every error callback ends in the view's requestError.
 */
package com.zalnemex.stu.module.e_mall.index.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.index.model.MallOrderIndexModel;
import com.zalnemex.stu.module.e_mall.index.model.MallOrderIndexModelImpl;
import com.zalnemex.stu.module.e_mall.index.ui.view.MallOrderIndexView;

import java.util.List;

public class MallOrderIndexPersenterImpl implements MallOrderIndexPresenter, MallOrderIndexModel.OrderIndexListener {
    private MallOrderIndexView mView;
    private MallOrderIndexModel mOrderIndexModel;
    private Context mContext;


    public MallOrderIndexPersenterImpl(Context context) {
        mContext = context;
    }


    @Override
    public void getShopList(String longitude, String latitude, int page, int psize) {
        mOrderIndexModel.getShopList(longitude, latitude, page, psize);
    }

    @Override
    public void attachView(MallOrderIndexView view) {
        mView = view;
        mOrderIndexModel = new MallOrderIndexModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Only the view reference is cleared here; the model built in attachView still holds this
        // presenter as its listener.
        if (mView != null) mView = null;
    }






    @Override
    public void sessionOutOfData(String result) {
    }

    @Override
    public void success(List<ShopItemBean> bean) {
        mView.setShopList(bean);
    }

    @Override
    public void fail(String error) {
        mView.requestError(error);
    }

    @Override
    public void showNetError(String error) {
        mView.requestError(error);
    }

    /**
     * This callback has no message, so an empty text is passed to the view's requestError.
     */
    @Override
    public void requestError() {
        mView.requestError("");
    }



    @Override
    public void showEmptyView(String result) {
        mView.setEmptyView(result);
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
