/*
 * Links a RemarkTagView to the remark-tag model. attachView stores the view and creates the model
 * with this presenter as its listener, so getRemarkTag does nothing until attachView has run.
 * Model results arrive in success or fail and go on to the view. Every callback checks mView
 * first, so results that arrive after detachView are dropped.
 */
package com.zalnemex.stu.module.e_mall.submitorder.present;

import android.content.Context;

import com.zalnemex.stu.module.e_mall.submitorder.model.MallMallRemarkTagModelImpl;
import com.zalnemex.stu.module.e_mall.submitorder.model.MallRemarkTagModel;
import com.zalnemex.stu.module.order.submitorder.view.RemarkTagView;

import java.util.List;

public class MallMallRemarkTagPresentImpl implements MallRemarkTagPresent, MallRemarkTagModel.RemarkTagResultListener {

    private Context mContext;

    private MallRemarkTagModel mMallRemarkTagModel;

    private RemarkTagView mView;

    public MallMallRemarkTagPresentImpl(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(RemarkTagView view) {
        mView = view;
        // A new model is built on each attach, always bound to this presenter as its listener.
        mMallRemarkTagModel = new MallMallRemarkTagModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void getRemarkTag() {
        // Before attachView the model is null and the request is silently skipped.
        if (mMallRemarkTagModel != null) mMallRemarkTagModel.getRemarkTag();
    }

    @Override
    public void success(List<String> tagList) {
        if (mView != null) {
            mView.setTag(tagList);
        }
    }

    @Override
    public void fail(String error) {
        if (mView != null) {
            mView.requestError(error);
        }
    }

    /**
     * Error, network-error and fail callbacks all end in the same requestError call on the view.
     */
    @Override
    public void showError(String error) {
        if (mView != null) {
            mView.requestError(error);
        }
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
            // This variant has no message of its own, so the view receives an empty string.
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
    public void sessionOutOfData(String tip) {

    }
}
