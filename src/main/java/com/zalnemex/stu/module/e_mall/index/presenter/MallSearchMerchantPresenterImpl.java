/*
 * Drives the merchant search screen. attachView saves the view and creates a
 * MallSearchMerchantModelImpl that reports back to this presenter, getShopList forwards the search
 * to it, and each listener callback becomes a view call. getShopList needs attachView to have run
 * first, since the model is null until then.
 */
package com.zalnemex.stu.module.e_mall.index.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.index.model.MallSearchMerchantModel;
import com.zalnemex.stu.module.e_mall.index.model.MallSearchMerchantModelImpl;
import com.zalnemex.stu.module.e_mall.index.ui.view.MallSearchMerchantView;

import java.util.List;

public class MallSearchMerchantPresenterImpl implements MallSearchMerchantPresenter, MallSearchMerchantModel.OrderIndexListener {
    private MallSearchMerchantView mView;
    private MallSearchMerchantModel searchMerchantModel;
    private Context mContext;


    public MallSearchMerchantPresenterImpl(Context context) {
        mContext = context;
    }


    @Override
    public void getShopList(String longitude, String latitude, String page, String psize,String content) {
        // Arguments pass through in the order received, with content carried as the search text.
        searchMerchantModel.getMerchantList(longitude, latitude, page, psize,content);
    }

    @Override
    public void attachView(MallSearchMerchantView view) {
        mView = view;
        searchMerchantModel = new MallSearchMerchantModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Clearing mView leaves the model and its link to this presenter in place;
        // sessionOutOfData below does nothing.
        if (mView != null) mView = null;
    }

    @Override
    public void sessionOutOfData(String result) {
    }

    /**
     * When the call comes from the search model, bean is never null, because that model turns a
     * missing list into an empty one.
     */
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
