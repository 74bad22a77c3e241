/*
 * Runs the avatar flow as one shared instance. showBottomDialog clears earlier results and
 * temporary crop files, remembers the activity and offers camera, gallery or cancel. The chosen
 * source opens through a CropOptions set to 180 by 180. The host activity must forward its
 * onActivityResult here; the cropped file's path is then stored and uploaded through UserManager,
 * and this object receives the success or failure callback. Because the instance is static,
 * mActivity, mCrop and mResultPath persist between screens, so reset drops them when a screen is
 * done.
 */
package com.zalnemex.stu.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.UserModifyBean;
import com.zalnemex.stu.presenter.callback.IUserModify;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.CropOptions;
import com.zalnemex.stu.utils.FileOperate;

public class UserAvatarUploadManager implements View.OnClickListener ,IUserModify{

    public static final int RESULT_UPLOAD_FINISH = 10;
    public static final int RESULT_UPLOAD_SKIP = 11;


    public static final int RESULT_FROM_CAMERA = 801;
    public static final int RESULT_FROM_CONTENT = 802;

    /**
     * Request code that CropOptions receives when opening the camera or gallery.
     */
    private static final int REQUEST_TYPE_BG = 120;

    private static final int AVATAR_WIDTH =180;

    private LoadingDialog mLoadingDialog;
    private BaseFragmentActivity mActivity;
    private PopupWindow mPopup;
    private CropOptions mCrop;

    private String mResultPath;

    /**
     * Holder idiom: the instance is created the first time getInstance touches InstanceHolder, and
     * class loading makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final UserAvatarUploadManager INSTANCE = new UserAvatarUploadManager();
    }

    private UserAvatarUploadManager() {
    }

    public static UserAvatarUploadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void dismissBottomDialog() {
        if (mPopup != null) {
            mPopup.dismiss();
            mPopup = null;
        }
    }

    public String getImagePath(){
        return mResultPath;
    }

    public boolean isReady(){
        return mResultPath != null;
    }

    /**
     * Closes the picker popup, then hands the result to the CropOptions made by the last
     * startCamera or selectPicture; if neither has run, mCrop is null and the result is dropped.
     * Only afterCrop acts, while errors and uncropped pictures are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, final ImageView view,final int tag) {
        dismissBottomDialog();
        if (mCrop != null) {
            mCrop.onActivityResult(requestCode, resultCode, data, new CropOptions.CropListener() {
                @Override
                public void onError(String message) {
                }

                @Override
                public void afterCrop(String bitmapPath, Bitmap bitmap) {
                    // Stored before saveAvatar, which reads the path from this field; it also
                    // makes isReady return true.
                    mResultPath = bitmapPath;
                    saveAvatar(view,tag);
                }

                @Override
                public void receivedOriginalPic(String bitmapPath) {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_avatar_capture:
                startCamera(mActivity);
                break;
            case R.id.popup_avatar_gallary:
                selectPicture(mActivity);
                break;
            // Covers the cancel button and any other id.
            default:
                dismissBottomDialog();
                break;
        }
    }

    public void reset() {
        mResultPath = null;
        mLoadingDialog = null;
        mActivity = null;
    }

    public void selectPicture(Activity activity) {
        // Each call makes a new CropOptions that replaces the previous one, so only the latest
        // request's result is handled.
        mCrop = new CropOptions(activity, AVATAR_WIDTH,AVATAR_WIDTH);
        mCrop.setFaceDetection(true);
        mCrop.openGallery(REQUEST_TYPE_BG);
        dismissBottomDialog();

    }


    public void showBottomDialog(BaseFragmentActivity activity, ViewGroup root) {
        // Clearing the path and deleting both crop files keeps an earlier result from being taken
        // as this one.
        mResultPath = null;
        FileOperate.deleteFile(CropOptions.FILE_RESULT_PATH);
        FileOperate.deleteFile(CropOptions.FILE_TEMP_PATH);
        mActivity = activity;
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_select_avatar, root, false);
        AbViewUtil.scaleContentView((ViewGroup)popupView);
        mPopup = AppUtils.showBottomPopup(activity, popupView, root, mPopup);
        View capture = popupView.findViewById(R.id.popup_avatar_capture);
        View gallery = popupView.findViewById(R.id.popup_avatar_gallary);
        View cancel = popupView.findViewById(R.id.popup_avatar_cancel);
        capture.setOnClickListener(this);
        gallery.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void startCamera(Activity activity) {
        mCrop = new CropOptions(activity, AVATAR_WIDTH,AVATAR_WIDTH);
        mCrop.openCamera(REQUEST_TYPE_BG);
        dismissBottomDialog();

    }

    private void saveAvatar(final ImageView view,final int tag_id) {


        // The dialog is shown before the null check so that both branches close the same dialog;
        // with no path it closes at once and nothing is uploaded.
        mLoadingDialog = AppUtils.showLoading(mActivity, true, mLoadingDialog, null);
        String path = mResultPath;
        if (path == null) {
            AppUtils.dismissLoading(mLoadingDialog);
        } else {
            UserManager.getInstance().uploadImage(mActivity, path,tag_id,this);
        }
    }

    @Override
    public void modifySuccess(UserModifyBean response) {
        AppUtils.dismissLoading(mLoadingDialog);
    }

    @Override
    public void modifyFailed(String msg) {
        AppUtils.dismissLoading(mLoadingDialog);
        // Uses the activity saved by showBottomDialog to show the failure text.
        mActivity.showMsg(msg);
    }
}
