/*
 * Carries out the complaint form's network and file work for one listener, which is the presenter
 * in this module. getComplaintType and submitData post form fields through HttpHelper,
 * imageConduct compresses chosen photos with ImgCompressUtils and returns them keyed by absolute
 * path, and uploadImg posts those files and then hands them to ImgCompressUtils.delFile. The map
 * from imageConductSucceed matches what uploadImg takes, and uploadImgSucceed yields a String, the
 * type submitData takes for its image. Each step first reports showLoading and then its own
 * success or failure callback.
 */
package com.zalnemex.stu.module.e_mall.complaints.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainType;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.utils.ImgCompressUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MallComplaintSubmitModelImpl implements MallComplaintSubmitModel{
    private Context mContext;
    private ELifeComplaintSubmitListener mListener;

    public MallComplaintSubmitModelImpl(Context context, ELifeComplaintSubmitListener listener){
        mContext = context;
        mListener = listener;
    }

    @Override
    public void submitData(int order_id, int type, String description, String imageUrl) {
        Map<String, String> param = new HashMap<>();
        param.put("order_id", String.valueOf(order_id));
        param.put("type", String.valueOf(type));
        param.put("description", description);
        param.put("img", imageUrl);

        HttpHelper.post(mContext, "http://api.campus-shop.example/corbie/parrot/uapp/order/info/complain", param,
                new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
            }) {
                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.failed(msg);
                    }

                    // The reply payload is decoded as a plain Object and discarded; the listener
                    // only learns that the post succeeded.
                    @Override
                    public void onSuccess(Object object, int id) {
                        mListener.succeed();
                    }

                    @Override
                    public void onStart(Request request, int id) {
                        mListener.showLoading();
                    }
                });
    }

    @Override
    public void getComplaintType() {
        Map<String, String> map = new HashMap<>();
        String url = "http://api.campus-shop.example/corbie/parrot/uapp/order/info/complaint_type";
        HttpHelper.post(mContext, url, map,
                new HttpJsonCallback<List<MallComplainType>>(
                        new TypeToken<HttpResult<List<MallComplainType>>>() {
                        }) {
                    // Type lookups report through their own callbacks, so a failure here does not
                    // reach the general failed handler used by submission.
                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.getComplaintTypeFailed(msg);
                    }

                    @Override
                    public void onSuccess(List<MallComplainType> data, int id) {
                        mListener.getComplaintTypeSucceed(data);
                    }

                    @Override
                    public void onStart(Request request, int id) {
                        mListener.showLoading();
                    }
                });
    }

    @Override
    public void imageConduct(List<String> photoPathList) {
        int size = 300;
        ImgCompressUtils.getInstance().compress(mContext, size, photoPathList,
                new ImgCompressUtils.CompressFinishCallBack<List<File>>() {
                    @Override
                    public void compressStart(String msg) {
                        LogUtils.i(msg);
                        mListener.showLoading();
                    }
                    @Override
                    public void compressFinish(List<File> files) {
                        // Stays null when compression returns null or an empty list, so the
                        // listener then gets null rather than an empty map; each file is keyed by
                        // its absolute path, so two results with the same path collapse into one
                        // entry.
                        Map<String, File> compressFiles = null;
                        if(files != null && files.size() > 0){
                            LogUtils.i("压缩完图片集合为:");
                            compressFiles = new HashMap<>();
                            for (File temp :
                                    files) {
                                // Integer division by 1000 drops the remainder, so a 153600 byte
                                // file is logged as 153K.
                                LogUtils.i("图片大小:" + temp.length()/1000 + "K");
                                compressFiles.put(temp.getAbsolutePath(), temp);
                            }
                        }
                        mListener.imageConductSucceed(compressFiles);
                    }

                    @Override
                    public void compressError(String msg) {
                        LogUtils.i(msg);
                        mListener.imageConductFailed(msg);
                    }
                });

    }

    @Override
    public void uploadImg(String file_key, final Map<String, File> compressFiles) {
        Map<String, String> param = new HashMap<>();
        HttpHelper.post(mContext, "http://api.campus-shop.example/corbie/parrot/uapp/config/upload_img", param, file_key,
                compressFiles, 16842961, new HttpJsonCallback<String>(
                        new TypeToken<HttpResult<String>>() {
                        }) {
                    @Override
                    public void onStart(Request request, int id) {
                        // Unlike the other callbacks in this class, this one runs the base class
                        // onStart before asking for the loading state.
                        super.onStart(request, id);
                        mListener.showLoading();
                    }

                    // Cleanup runs on failure as well as success, in each case after the listener
                    // has been told the outcome.
                    @Override
                    public void onFailed(String msg, int id) {
                        mListener.uploadImgFailed(msg);
                        ImgCompressUtils.getInstance().delFile(compressFiles);
                    }

                    @Override
                    public void onSuccess(String data, int id) {
                        mListener.uploadImgSucceed(data);
                        ImgCompressUtils.getInstance().delFile(compressFiles);
                    }
                });
    }
}
