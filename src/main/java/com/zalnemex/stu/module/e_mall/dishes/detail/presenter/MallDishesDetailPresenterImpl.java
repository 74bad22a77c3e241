/*
 * Connects the detail view and model. Attaching a view creates a model that reports back to this
 * presenter, and load requests go straight to that model. Each model callback is forwarded to the
 * view only while a view is attached.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.presenter;

import android.content.Context;

import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallDishesDetailsBean;
import com.zalnemex.stu.module.e_mall.dishes.detail.model.MallDishesDetailModel;
import com.zalnemex.stu.module.e_mall.dishes.detail.model.MallDishesDetailModelImpl;
import com.zalnemex.stu.module.e_mall.dishes.detail.view.MallDishesDetailView;

public class MallDishesDetailPresenterImpl implements MallDishesDetailPresenter, MallDishesDetailModel.DishesDetailListener{
    private Context mContext;
    private MallDishesDetailModel mDishesModel;
    private MallDishesDetailView mDishesView;

    public MallDishesDetailPresenterImpl(Context context) {
        this.mContext = context;
    }
    @Override
    public void attachView(MallDishesDetailView view) {
        mDishesView = view;
        // The model exists only after attachView, so getDetails must not be called before it; each
        // attach also builds a new model.
        mDishesModel = new MallDishesDetailModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Only the view is dropped; a request still in flight will call back, and the null checks
        // below discard those results.
        mDishesView = null;
    }

    @Override
    public void getDetails(String url, int goods_id) {
        mDishesModel.getDetails(url, goods_id);
    }

    @Override
    public void showLoading() {
        if (mDishesView != null) {
            mDishesView.setLoading();
        }
    }

    @Override
    public void onDetailsSucceed(MallDishesDetailsBean detailsBean) {
        if (mDishesView != null) {
            mDishesView.onDetailsSucceed(detailsBean);
        }
    }

    @Override
    public void onDetailsError(String Msg) {
        if (mDishesView != null) {
            mDishesView.requestError(Msg);
        }
    }
}
