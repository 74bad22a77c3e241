/*
 * Passes repair-order requests (list, detail, delete) from the view to a RepairModelImpl and
 * routes the model's results back to the attached RepairView. attachView creates the model with
 * this presenter as listener, and each request method creates it lazily if needed. Every callback
 * is ignored when mView is null after detachView. Unlike the comment presenter, errors split by
 * kind: network and request errors go to requestError, general errors to showErrorMsg, and empty
 * results to setEmptyView.
 */
package com.zalnemex.stu.module.repair.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.rapair.RepairDetailBean;
import com.zalnemex.stu.bean.rapair.RepairListBean;
import com.zalnemex.stu.module.repair.model.RepairModel;
import com.zalnemex.stu.module.repair.model.RepairModelImpl;
import com.zalnemex.stu.module.repair.view.RepairView;

public class RepairPresenterImpl implements RepairPresent, RepairModel.RepairResultlistener {

    private RepairView mView;
    private RepairModel repairModel;
    private Context mContext;

    public RepairPresenterImpl(Context mActivity) {
        this.mContext = mActivity;
    }

    @Override
    public void attachView(RepairView view) {
        this.mView = view;
        // A new model is built on every attach, and it reports to this presenter.
        repairModel = new RepairModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void showNetError(String msg) {
        if (mView != null) {
            mView.requestError(msg);
        }
    }

    @Override
    public void requestError() {
        if (mView != null) {
            // requestError carries no message, so the view gets an empty string.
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
            mView.showErrorMsg(error);
        }
    }

    @Override
    public void successDetail(RepairDetailBean bean) {
        if (mView != null) {
            mView.setFinishRepairDetailData(bean);
        }
    }

    @Override
    public void successList(RepairListBean bean) {
        if (mView != null) {
            mView.setFinishRepairListData(bean);
        }
    }

    @Override
    public void successDel(String msg, int repairId) {
        if (mView != null) {
            mView.delRepairResult(msg, repairId);
        }
    }

    @Override
    public void getRepairListData(int is_done, int page, int psize) {
        // Creates the model here when attachView has not run; all three request methods share this
        // guard.
        if (repairModel == null) {
            repairModel = new RepairModelImpl(mContext, this);
        }
        repairModel.getRepairListData(is_done, page, psize);
    }

    @Override
    public void getRepairDetailData(int order_id) {
        if (repairModel == null) {
            repairModel = new RepairModelImpl(mContext, this);
        }
        repairModel.getRepairDetailData(order_id);
    }

    @Override
    public void delRepairList(int repairId) {
        if (repairModel == null) {
            repairModel = new RepairModelImpl(mContext, this);
        }
        repairModel.delRepairList(repairId);
    }
}
