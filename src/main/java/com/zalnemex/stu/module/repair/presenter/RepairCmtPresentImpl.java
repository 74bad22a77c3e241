/*
 * Relays comment requests for one repair order from the view to a RepairCmtModelImpl, and sends
 * the model's callbacks back to the attached RepairCmtView. attachView creates the model with this
 * presenter as its listener. Each request method also creates the model if attachView has not run
 * yet. Every callback checks mView first, so results that arrive after detachView are dropped. All
 * error paths (network, request, general, empty) end in setEmptyView, so the view shows failures
 * in one place.
 */
package com.zalnemex.stu.module.repair.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.CmtLableBean;
import com.zalnemex.stu.bean.RepairCmtDetailBean;
import com.zalnemex.stu.module.repair.model.RepairCmtModel;
import com.zalnemex.stu.module.repair.model.RepairCmtModelImpl;
import com.zalnemex.stu.module.repair.view.RepairCmtView;

import java.util.List;

public class RepairCmtPresentImpl implements RepairCmtPresent, RepairCmtModel.CmtResultListener {

    private Context context;
    private RepairCmtView mView;
    private RepairCmtModel repairCmtModel;

    public RepairCmtPresentImpl(Context context) {
        this.context = context;
    }

    @Override
    public void getCmtLable(int order_id) {
        // Lazy creation lets a request work even before attachView; the model still reports back
        // to this presenter.
        if (repairCmtModel == null) {
            repairCmtModel = new RepairCmtModelImpl(context, this);
        }
        repairCmtModel.getCmtLable(order_id);
    }

    @Override
    public void commitCmt(int order_id, String content, List<CmtLableBean> lable) {
        if (repairCmtModel == null) {
            repairCmtModel = new RepairCmtModelImpl(context, this);
        }
        repairCmtModel.commitCmt(order_id, content, lable);
    }

    @Override
    public void getCmtDeatil(int order_id) {
        if (repairCmtModel == null) {
            repairCmtModel = new RepairCmtModelImpl(context, this);
        }
        repairCmtModel.getCmtDetail(order_id);
    }

    @Override
    public void attachView(RepairCmtView view) {
        this.mView = view;
        // Each attach builds a fresh model, replacing any model made earlier by a request method.
        repairCmtModel = new RepairCmtModelImpl(context, this);
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void showNetError(String msg) {
        // The null check matters because model callbacks can arrive after detachView has cleared
        // the view.
        if (mView != null) {
            mView.setEmptyView(msg);
        }
    }

    @Override
    public void requestError() {
        if (mView != null) {
            // No message is available here, so the empty view gets an empty string.
            mView.setEmptyView("");
        }
    }

    @Override
    public void sessionOutOfData(String msg) {

    }

    @Override
    public void showLoading() {
        if (mView != null) {
            mView.setLoading();
        }
    }

    @Override
    public void showError(String error) {
        if (mView != null) {
            mView.setEmptyView(error);
        }
    }

    @Override
    public void successLable(List<CmtLableBean> beanList) {
        // Label options go to the view only while it is attached.
        if (mView != null) {
            mView.getLableResult(beanList);
        }
    }

    @Override
    public void successCommit(String msg) {
        if (mView != null) {
            mView.commitResult(msg);
        }
    }

    @Override
    public void successCmtDetail(RepairCmtDetailBean bean) {
        if (mView != null) {
            mView.getCmtDetailResult(bean);
        }
    }

    @Override
    public void showEmptyView(String msg) {
        if (mView != null) {
            mView.setEmptyView(msg);
        }
    }
}
