/*
 * Connects the complaint submission view to ELifeComplaintSubmitModelImpl by serving as its
 * listener. Requests from the view pass straight to the model. Each of the nine listener callbacks
 * goes to the matching view method, except showLoading, which maps to setLoading. Every relay
 * checks for an attached view, and every request checks for a model.
 */
package com.zalnemex.stu.module.order.complaints.presener;

import android.content.Context;

import com.zalnemex.stu.module.order.complaints.bean.ComplainType;
import com.zalnemex.stu.module.order.complaints.model.ELifeComplaintSubmitModel;
import com.zalnemex.stu.module.order.complaints.model.ELifeComplaintSubmitModelImpl;
import com.zalnemex.stu.module.order.complaints.view.ELifeComplaintSubmitView;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ELifeComplaintSubmitPresenterImpl implements ELifeComplaintSubmitPresenter, ELifeComplaintSubmitModel.ELifeComplaintSubmitListener {

    private Context mContext;
    private ELifeComplaintSubmitView mView;
    private ELifeComplaintSubmitModel mModel;

    public ELifeComplaintSubmitPresenterImpl(Context context) {
        mContext = context;
    }

    /** Presenter与View相关联*/
    @Override
    public void attachView(ELifeComplaintSubmitView view) {
        mView = view;
        // The model exists only after attachView, so calls made before attaching are silently
        // ignored. A second attach creates a fresh model bound to this presenter.
        mModel = new ELifeComplaintSubmitModelImpl(mContext, this);
    }
    /** Presenter与View解除关联*/
    @Override
    public void detachView() {
        if (mView != null) {
            // Only the view reference is cleared. The model and any request it has in flight
            // remain, and their callbacks are then dropped by the null checks.
            mView = null;
        }
    }

    @Override
    public void submitData(int order_id, int type, String description, String imageUrl) {
        if (mModel != null) {
            mModel.submitData(order_id, type, description, imageUrl);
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

    @Override
    public void getComplaintTypeSucceed(List<ComplainType> complainTypeList) {
        if (mView != null) {
            mView.getComplaintTypeSucceed(complainTypeList);
        }
    }

    @Override
    public void getComplaintTypeFailed(String msg) {
        if (mView != null) {
            mView.getComplaintTypeFailed(msg);
        }
    }

    @Override
    public void showLoading() {
        if (mView != null) {
            mView.setLoading();
        }
    }

    @Override
    public void succeed() {
        if (mView != null) {
            mView.succeed();
        }
    }

    @Override
    public void failed(String msg) {
        if (mView != null) {
            mView.failed(msg);
        }
    }

    @Override
    public void imageConductSucceed(Map<String, File> compressFiles) {
        // The map may be null when compression produced no files, and it is passed on unchanged.
        if (mView != null) {
            mView.imageConductSucceed(compressFiles);
        }
    }

    @Override
    public void imageConductFailed(String msg) {
        if (mView != null) {
            mView.imageConductFailed(msg);
        }
    }

    @Override
    public void uploadImgSucceed(String image) {
        if (mView != null) {
            // The string passed on here is the data value parsed from the upload response.
            mView.uploadImgSucceed(image);
        }
    }

    @Override
    public void uploadImgFailed(String msg) {
        if (mView != null) {
            mView.uploadImgFailed(msg);
        }
    }
}
