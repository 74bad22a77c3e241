/*
 * Sits between the dishes home view and the model: it forwards each screen request to
 * MallDishesListModelImpl and relays each result to the attached view. attachView must run before
 * any request method, since it creates the model with this presenter as its listener. Every
 * callback checks for a detached view and drops the result when the view is null.
 */
package com.zalnemex.stu.module.e_mall.dishes.home.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.dishes.home.bean.ManllBannerInfo;
import com.zalnemex.stu.module.e_mall.dishes.home.model.MallDishesListModel;
import com.zalnemex.stu.module.e_mall.dishes.home.model.MallDishesListModelImpl;
import com.zalnemex.stu.module.e_mall.dishes.home.view.MallDishesListView;

import java.util.List;

public class MallDishesListPresenterImpl implements MallDishesListPresenter, MallDishesListModel.MallDishesListListener {

    private Context                    mContext;
    private MallDishesListModel mDishesModel;
    private MallDishesListView  mDishesView;

    public MallDishesListPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(MallDishesListView view) {
        mDishesView = view;
        // A fresh model is built on every attach, so repeated attachView calls replace the
        // previous one.
        mDishesModel = new MallDishesListModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // The model is kept; responses that arrive after this are dropped by the null checks
        // below.
        mDishesView = null;
    }


    @Override
    public void getSellerDetail(int seller_id) {
        mDishesModel.getSellerDetail(seller_id);
    }

    @Override
    public void getBannerList() {
        mDishesModel.getBannerList();
    }

    @Override
    public void getShopList(String longitude, String latitude, int page, int psize) {
        mDishesModel.getShopList(longitude,latitude,page,psize);
    }

    /*数据请求接口回调*/
    @Override
    public void showLoading() {
        if (mDishesView != null) {
            mDishesView.setLoading();
        }
    }

    @Override
    public void onSellerDetailsSucceed(ShopItemBean bean) {
        if (mDishesView != null) {
            mDishesView.onSellerDetailsSucceed(bean);
        }
    }

    @Override
    public void onSellerDetailsError(String msg) {
        // Seller detail failures go to the view's general requestError, unlike banner and shop
        // list errors, which have their own view methods.
        if (mDishesView != null) {
            mDishesView.requestError(msg);
        }
    }

    @Override
    public void onGetBannerListSucceed(List<ManllBannerInfo> list) {
        if (mDishesView != null) {
            mDishesView.onGetBannerListSucceed(list);
        }
    }

    @Override
    public void onGetBannerListError(String msg) {
        if (mDishesView != null) {
            mDishesView.onGetBannerListError(msg);
        }
    }

    @Override
    public void onGetShopListSucceed(List<ShopItemBean> list) {
        if (mDishesView != null) {
            mDishesView.onGetShopListSucceed(list);
        }
    }

    @Override
    public void onGetShopListError(String msg) {
        if (mDishesView != null) {
            mDishesView.onGetShopListError(msg);
        }
    }
}
