/*
 * Sits between the complaint list view and its model: calls go down to MallComplaintListModelImpl,
 * and the model's listener callbacks come back here and are forwarded to the view. Every forward
 * checks the view for null, so results that arrive after detachView are dropped.
 */
package com.zalnemex.stu.module.e_mall.complaints.presener;

import android.content.Context;

import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainBean;
import com.zalnemex.stu.module.e_mall.complaints.model.MallComplaintListModel;
import com.zalnemex.stu.module.e_mall.complaints.model.MallComplaintListModelImpl;
import com.zalnemex.stu.module.e_mall.complaints.view.MallComplaintListView;

import java.util.List;

public class MallComplaintListPresenterImpl implements
        MallComplaintListPresenter, MallComplaintListModel.ELifeComplaintListListener {
    private MallComplaintListModel mModel;
    private MallComplaintListView mView;
    private Context mContext;

    public MallComplaintListPresenterImpl(Context context){
        mContext = context;
    }

    /**
     * The model is built on attach with this presenter as its listener, so a load asked for before
     * the first attachView is ignored.
     */
    @Override
    public void attachView(MallComplaintListView view) {
        mView = view;
        mModel = new MallComplaintListModelImpl(mContext, this);
    }

    /**
     * Only the view is cleared; the model stays, and a later attachView replaces it with a new
     * one.
     */
    @Override
    public void detachView() {
        if(mView != null){
            mView = null;
        }
    }

    @Override
    public void showLoading() {
        if(mView != null){
            mView.setLoading();
        }
    }

    @Override
    public void succeed(List<MallComplainBean> data) {
        if(mView != null){
            mView.succeed(data);
        }
    }

    @Override
    public void failed(String msg) {
        if(mView != null){
            mView.failed(msg);
        }
    }

    @Override
    public void getComplaintListData(int order_id) {
        if(mModel != null){
            mModel.getComplaintListData(order_id);
        }
    }
}
