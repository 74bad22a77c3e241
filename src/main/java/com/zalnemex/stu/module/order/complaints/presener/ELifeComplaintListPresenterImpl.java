/*
 * Links the complaint list view to its model by acting as the model's listener and relaying each
 * callback to the view, but only while a view is attached.
 */
package com.zalnemex.stu.module.order.complaints.presener;

import android.content.Context;

import com.zalnemex.stu.module.order.complaints.bean.ComplainBean;
import com.zalnemex.stu.module.order.complaints.model.ELifeComplaintListModel;
import com.zalnemex.stu.module.order.complaints.model.ELifeComplaintListModelImpl;
import com.zalnemex.stu.module.order.complaints.view.ELifeComplaintListView;

import java.util.List;

public class ELifeComplaintListPresenterImpl implements ELifeComplaintListPresenter, ELifeComplaintListModel.ELifeComplaintListListener {

    private Context mContext;
    private ELifeComplaintListView mView;
    private ELifeComplaintListModel mModel;

    public ELifeComplaintListPresenterImpl(Context context) {
        mContext = context;
    }

    /** Presenter与View相关联*/
    @Override
    public void attachView(ELifeComplaintListView view) {
        mView = view;
        // The model is created here rather than in the constructor, so getComplaintListData does
        // nothing until attachView has run. Each attach replaces the previous model.
        mModel = new ELifeComplaintListModelImpl(mContext, this);
    }
    /** Presenter与View解除关联*/
    @Override
    public void detachView() {
        if (mView != null) {
            // Once the view is cleared, later model callbacks do nothing, so responses that arrive
            // after detach are dropped instead of reaching the old view.
            mView = null;
        }
    }

    @Override
    public void showLoading() {
        if (mView != null) {
            mView.setLoading();
        }
    }

    @Override
    public void succeed(List<ComplainBean> complainBeanList) {
        if (mView != null) {
            mView.succeed(complainBeanList);
        }
    }

    @Override
    public void failed(String msg) {
        if (mView != null) {
            mView.failed(msg);
        }
    }

    @Override
    public void getComplaintListData(int order_id) {
        if (mModel != null) {
            mModel.getComplaintListData(order_id);
        }
    }
}
