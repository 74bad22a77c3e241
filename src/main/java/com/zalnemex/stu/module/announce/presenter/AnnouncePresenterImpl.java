/*
 * Sits between AnnounceView and AnnounceModelImpl. View requests go to the model, and the model's
 * callbacks come back here, since this class is the listener, and are forwarded to whichever view
 * is attached. Results that arrive after detachView are dropped because every callback checks the
 * view for null first.
 */
package com.zalnemex.stu.module.announce.presenter;

import android.content.Context;

import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.bean.announce.AnnounceListBean;
import com.zalnemex.stu.module.announce.mode.AnnounceModel;
import com.zalnemex.stu.module.announce.mode.AnnounceModelImpl;
import com.zalnemex.stu.module.announce.view.AnnounceView;

public class AnnouncePresenterImpl implements AnnouncePresent, AnnounceModel.AnnounceListener {

    /**
     * Created lazily by either request method, or replaced on each attachView, so requests work
     * even before a view is attached.
     */
    private AnnounceModel homeModel;
    private Context mContext;
    private AnnounceView mView;

    public AnnouncePresenterImpl(Context mActivity) {
        mContext = mActivity;
    }

    @Override
    public void getAnnounceDetailData(int notice_id) {
        if (homeModel == null)
            homeModel = new AnnounceModelImpl(mContext,this);
        homeModel.getAnnounceDetailData(notice_id);
    }

    @Override
    public void getAnnouncelistData(int page,int psize) {
        if (homeModel == null)
            homeModel = new AnnounceModelImpl(mContext,this);
        homeModel.getAnnouncelistData(page,psize);
    }

    @Override
    public void attachView(AnnounceView view) {
        mView = view;
        homeModel = new AnnounceModelImpl(mContext,this);
    }

    @Override
    public void detachView() {
        // The model is kept, so a request still in flight will call back here and find no view to
        // update.
        mView = null;
    }

    @Override
    public void onAnnounceDetailDataSuccess(AnnounceDetailBean data) {
        if (mView != null){
            mView.setAnnounceDetailData(data);
        }
    }

    @Override
    public void onAnnouncelistDataSuccess(AnnounceListBean bean) {
        if (mView != null){
            mView.setAnnounceListData(bean);
        }
    }

    @Override
    public void showLoading() {
        if (mView != null){
            mView.setLoading();
        }
    }

    /**
     * List failures go to the generic requestError, while detail failures use the view's own
     * onAnnounceDetailDataFailed.
     */
    @Override
    public void onAnnouncelistDataFailed(String msg) {
        if (mView != null){
            mView.requestError(msg);
        }
    }

    @Override
    public void onAnnounceDetailDataFailed(String msg) {
        if (mView != null){
            mView.onAnnounceDetailDataFailed(msg);
        }
    }
}
