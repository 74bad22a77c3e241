/*
 * Sits between MallOrderListActivity and the model. Calls from the view go to the model, and model
 * callbacks go back to the view. The model is built in attachView with this presenter as its
 * listener, so getList, cancelOrder, accept and prepay do nothing until a view is attached. Every
 * callback checks mView first, so results that arrive after detachView are dropped.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.presenter;

import android.content.Context;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.e_mall.common.MyPresenterImpl;
import com.zalnemex.stu.module.order.common.WxPayBean;
import com.zalnemex.stu.module.e_mall.orderlist.main.bean.MallOrderListBean;
import com.zalnemex.stu.module.e_mall.orderlist.main.model.MallOrderListModel;
import com.zalnemex.stu.module.e_mall.orderlist.main.model.MallOrderListModelImpl;
import com.zalnemex.stu.module.e_mall.orderlist.main.view.MallOrderListView;

import java.util.List;

public class MallOrderListPresenterImpl extends MyPresenterImpl implements MallOrderListPresenter, MallOrderListModel.OrderListListener {

    private MallOrderListView mView;
    private MallOrderListModel mModel;
    private Context mContext;

    public MallOrderListPresenterImpl(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public void attachView(ParentView view) {
        // The cast requires the attached view to implement MallOrderListView; any other ParentView
        // throws ClassCastException.
        this.mView = (MallOrderListView) view;
        // A fresh model is made on every attach, always bound to this presenter as its listener.
        mModel = new MallOrderListModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        // Only the view is cleared. mModel stays, so a request already in flight still completes,
        // but its result is not shown.
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void getList(int page, int psize) {
        if (mModel != null) {
            mModel.getList(page, psize);
        }
    }

    @Override
    public void requestError() {
        if (mView != null) {
            // The model's error message is not passed on; the view receives an empty string.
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
    public void succeed(List<MallOrderListBean.BodyBean.ListBean> listBeen) {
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

    @Override
    public void cancelOrder(int order_id) {
        if (mModel != null) {
            mModel.cancelOrder(order_id);
        }
    }

    @Override
    public void accept(int order_id) {
        if (mModel != null) {
            mModel.accept(order_id);
        }
    }

    @Override
    public void prepay(int order_id, int charge_way) {
        if (mModel != null) {
            mModel.prepay(order_id, charge_way);
        }
    }

    @Override
    public void getZfbSucceed(String prepay) {
        if (mView != null) {
            mView.getZfbSucceed(prepay);
        }
    }

    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepayBean) {
        if (mView != null) {
            mView.getWxSucceed(prepayBean);
        }
    }

    @Override
    public void getPrepayFailed(String msg) {
        if (mView != null) {
            mView.getPrepayFailed(msg);
        }
    }

    @Override
    public void cancelOrderSucceed() {
        if (mView != null) {
            mView.cancelOrderSucceed();
        }
    }

    @Override
    public void cancelOrderFailed(String msg) {
        if (mView != null) {
            mView.cancelOrderFailed(msg);
        }
    }

    @Override
    public void acceptSucceed() {
        if (mView != null) {
            mView.acceptSucceed();
        }
    }

    @Override
    public void acceptFailed(String msg) {
        if (mView != null) {
            mView.acceptFailed(msg);
        }
    }
}
