/*
 * Connects a RemarkTagView to RemarkTagModelImpl. attachView stores the view and creates the model
 * with this presenter as its listener, so getRemarkTag does nothing until attachView has run.
 * Model callbacks return through the listener methods and reach the view only while one is
 * attached; after detachView they are dropped. Failure, network and error callbacks all end in
 * requestError on the view.
 */
package com.zalnemex.stu.module.order.submitorder.present;

import android.content.Context;

import com.zalnemex.stu.module.order.submitorder.model.RemarkTagModel;
import com.zalnemex.stu.module.order.submitorder.model.RemarkTagModelImpl;
import com.zalnemex.stu.module.order.submitorder.view.RemarkTagView;

import java.util.List;

public class RemarkTagPresentImpl implements RemarkTagPresent, RemarkTagModel.RemarkTagResultListener{

    private Context mContext;
    private RemarkTagView mView;
    private RemarkTagModel mRemarkTagModel;

    public RemarkTagPresentImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(RemarkTagView mView) {
        this.mView = mView;
        // A new model is built on every attach, using the context passed to the constructor.
        mRemarkTagModel = new RemarkTagModelImpl(mContext,this);
    }

    @Override
    public void detachView() {
        if (mView != null){
            this.mView = null;
        }
    }

    @Override
    public void getRemarkTag() {
        // The model is null before the first attachView, so a call made then is ignored.
        if (mRemarkTagModel != null){
            mRemarkTagModel.getRemarkTag();
        }
    }

    @Override
    public void success(List<String> tagBean) {
        if (mView != null){
            mView.setTag(tagBean);
        }
    }

    @Override
    public void fail(String msg) {
        if (mView != null){
            mView.requestError(msg);
        }
    }

    @Override
    public void showNetError(String msg) {
        if (mView != null){
            mView.requestError(msg);
        }
    }

    @Override
    public void sessionOutOfData(String msg) {

    }

    @Override
    public void showLoading() {
        if (mView != null){
            mView.setLoading();
        }
    }

    @Override
    public void showError(String msg) {
        if (mView != null){
            mView.requestError(msg);
        }
    }

    @Override
    public void requestError() {
        if (mView != null){
            // The view gets an empty string as the message because this callback carries none.
            mView.requestError("");
        }
    }

    @Override
    public void showEmptyView(String msg) {
        if (mView != null){
            mView.setEmptyView(msg);
        }
    }
}
