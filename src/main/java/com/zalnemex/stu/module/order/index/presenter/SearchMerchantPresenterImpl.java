/*
 * Presenter for merchant search. It forwards the query to a SearchMerchantModelImpl and, as that
 * model's listener, maps each callback onto the attached SearchMerchantView. attachView must come
 * before getShopList because the model is only created there, and each attach replaces it with a
 * fresh one bound to this presenter. Loading maps to setLoading, results to setShopList, and fail,
 * showNetError, showError and requestError all to requestError.
 */
package com.zalnemex.stu.module.order.index.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.index.model.SearchMerchantModel;
import com.zalnemex.stu.module.order.index.model.SearchMerchantModelImpl;
import com.zalnemex.stu.module.order.index.ui.view.SearchMerchantView;

import java.util.List;

public class SearchMerchantPresenterImpl implements SearchMerchantPresenter, SearchMerchantModel.OrderIndexListener {

    private Context mContext;
    private SearchMerchantView mView;
    private SearchMerchantModel searchMerchantModel;

    public SearchMerchantPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void getShopList(String longitude, String latitude, String page, String psize, String content) {
        // The presenter's getShopList maps onto the model's getMerchantList, passing all five
        // values in the order received.
        searchMerchantModel.getMerchantList(longitude, latitude, page, psize, content);
    }

    @Override
    public void attachView(SearchMerchantView view) {
        this.mView = view;
        searchMerchantModel = new SearchMerchantModelImpl(mContext, this);

    }

    @Override
    public void detachView() {
        // Only the view reference is cleared; the model is kept, and a later attachView replaces
        // it.
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void success(List<ShopItemBean> bean) {
        // Only reached with a non-null list, since the search model hands an empty list in place
        // of a null one.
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
