/*
 * Connects the complaint form view with MallComplaintSubmitModelImpl: requests from the view are
 * passed to the model, and the model's listener callbacks come back here and are forwarded one to
 * one to the view. The model exists only after attachView, so requests made earlier do nothing.
 * detachView clears only the view, after which each callback is dropped by its null check rather
 * than reaching the view.
 */
package com.zalnemex.stu.module.e_mall.complaints.presener;

import android.content.Context;

import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainType;
import com.zalnemex.stu.module.e_mall.complaints.model.MallComplaintSubmitModel;
import com.zalnemex.stu.module.e_mall.complaints.model.MallComplaintSubmitModelImpl;
import com.zalnemex.stu.module.e_mall.complaints.view.MallComplaintSubmitView;

import java.io.File;
import java.util.List;
import java.util.Map;

public class MallComplaintSubmitPresenterImpl implements MallComplaintSubmitPresenter, MallComplaintSubmitModel.ELifeComplaintSubmitListener {
    private MallComplaintSubmitModel mModel;
    private Context mContext;
    private MallComplaintSubmitView mView;

    public MallComplaintSubmitPresenterImpl(Context context) {
        mContext = context;
    }


    @Override
    public void attachView(MallComplaintSubmitView view) {
        mView = view;
        // Each attach builds a fresh model bound to this presenter as listener.
        mModel = new MallComplaintSubmitModelImpl(mContext, this);
    }

    @Override
    public void detachView() {
        if(mView != null){
            mView = null;
        }
    }

    @Override
    public void submitData(int order_id, int type, String description, String img) {
        if(mModel != null){
            mModel.submitData(order_id, type, description,img);
        }

    }

    @Override
    public void uploadImg(String file_key, Map<String, File> compressFiles) {
        if (mModel != null) {
            mModel.uploadImg(file_key, compressFiles);
        }
    }

    @Override
    public void getComplaintType() {
        if (mModel != null) {
            mModel.getComplaintType();
        }
    }

    @Override
    public void imageConduct(List<String> photoPathList) {
        if (mModel != null) {
            mModel.imageConduct(photoPathList);
        }

    }

    /**
     * All four requests share this callback, so the view cannot tell from this call alone which
     * step is loading.
     */
    @Override
    public void showLoading() {
        if(mView != null){
            mView.setLoading();
        }
    }

    @Override
    public void succeed() {
        if(mView != null){
            mView.succeed();
        }
    }

    @Override
    public void failed(String msg) {
        if(mView != null){
            mView.failed(msg);
        }
    }

    @Override
    public void getComplaintTypeSucceed(List<MallComplainType> data) {
        if (mView != null) {
            mView.getComplaintTypeSucceed(data);
        }
    }

    @Override
    public void getComplaintTypeFailed(String msg) {
        if (mView != null) {
            mView.getComplaintTypeFailed(msg);
        }
    }

    /**
     * fileMap is null when compression produced no files, so the view has to handle null as well
     * as a filled map.
     */
    @Override
    public void imageConductSucceed(Map<String, File> fileMap) {
        if (mView != null) {
            mView.imageConductSucceed(fileMap);
        }
        
    }

    @Override
    public void imageConductFailed(String msg) {
        if (mView != null) {
            mView.imageConductFailed(msg);
        }

    }

    /**
     * object is the upload reply's string, the same type that submitData takes for its image.
     */
    @Override
    public void uploadImgSucceed(String object) {
        if (mView != null) {
            mView.uploadImgSucceed(object);
        }

    }

    @Override
    public void uploadImgFailed(String msg) {
        if (mView != null) {
            mView.uploadImgFailed(msg);
        }

    }
}
