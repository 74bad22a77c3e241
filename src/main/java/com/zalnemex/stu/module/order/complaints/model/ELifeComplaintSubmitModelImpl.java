/*
 * Carries out the complaint-submit steps and reports each one to the listener given at
 * construction. imageConduct compresses photos on disk and returns a map from absolute path to
 * compressed file, the same map type that uploadImg takes. uploadImg returns the server's string
 * result and then deletes those files. getComplaintType and submitData are plain posts. Every
 * callback's start hook, whether for compression or a network call, triggers showLoading.
 */
package com.zalnemex.stu.module.order.complaints.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.complaints.bean.ComplainType;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.utils.ImgCompressUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ELifeComplaintSubmitModelImpl implements ELifeComplaintSubmitModel {

    private Context mContext;
    private ELifeComplaintSubmitListener mListener;

    public ELifeComplaintSubmitModelImpl(Context context, ELifeComplaintSubmitListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void imageConduct(List<String> photoPathList) {
        ImgCompressUtils.getInstance().compress(mContext, 300, photoPathList, new ImgCompressUtils.CompressFinishCallBack<List<File>>() {
            @Override
            public void compressStart(String startMsg) {
                LogUtils.i(startMsg);
                // Because loading is signalled at compression start, the view shows progress
                // before any network call begins.
                mListener.showLoading();
            }

            @Override
            public void compressFinish(List<File> fileList) {
                // A null or empty result still reports imageConductSucceed, but with a null map
                // rather than an empty one, so receivers must check for null.
                Map<String, File> compressFiles = null;
                if (fileList != null && fileList.size() > 0) {
                    LogUtils.i("压缩完图片集合为:");
                    //遍历将图片利用Map封装起来
                    compressFiles = new HashMap<>();
                    for (File temp : fileList) {
                        // Sizes are logged at 1000 bytes per K with integer division, so a
                        // 2048-byte file is shown as 2K.
                        LogUtils.i("图片大小:" + (temp.length() / 1000) + "K");
                        // Keys are absolute paths, so files that share a path collapse into one
                        // entry; three files where two share a path give a map of two.
                        compressFiles.put(temp.getAbsolutePath(), temp);
                    }
                }
                mListener.imageConductSucceed(compressFiles);
            }

            @Override
            public void compressError(String errorMsg) {
                LogUtils.i(errorMsg);
                mListener.imageConductFailed(errorMsg);
            }
        });
    }

    @Override
    public void uploadImg(String file_key, final Map<String, File> compressFiles) {
        Map<String, String> parames = new HashMap<>();
        String url = "https://api.campus-app.example/corbie/pelican/uapp/config/upload_img";
        // The string parameter map stays empty; only file_key and the compressed files carry data.
        HttpHelper.post(mContext, url, parames, file_key, compressFiles, 16842961, new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
        }) {
            @Override
            public void onStart(Request request, int i) {
                // Unlike the other callbacks here, this one calls super.onStart first, so any
                // base-class start handling also runs for uploads.
                super.onStart(request, i);
                mListener.showLoading();
            }

            @Override
            public void onSuccess(String imge, int i) {
                mListener.uploadImgSucceed(imge);
                // The compressed files are deleted after the listener call here and on failure
                // below, so the map must not be reused once the request ends.
                ImgCompressUtils.getInstance().delFile(compressFiles);
            }

            @Override
            public void onFailed(String error, int i) {
                //错误提示
                mListener.uploadImgFailed(error);
                //删除临时文件
                ImgCompressUtils.getInstance().delFile(compressFiles);
            }
        });
    }

    @Override
    public void submitData(int order_id, int type, String description, String imageUrl) {
        Map<String, String> params = new HashMap<>();
        // order_id and type are sent as decimal strings, so order 42 becomes "42". description and
        // img are put in as given.
        params.put("order_id", String.valueOf(order_id));
        params.put("type", String.valueOf(type));
        params.put("description", description);
        params.put("img", imageUrl);
        String url = "https://api.campus-app.example/corbie/pelican/uapp/order/info/complain";
        // Object is the data type because the response body is ignored; only success or failure
        // matters.
        HttpHelper.post(mContext, url, params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
        }) {
            @Override
            public void onSuccess(Object o, int i) {
                mListener.succeed();
            }

            @Override
            public void onStart(Request request, int i) {
                mListener.showLoading();
            }

            @Override
            public void onFailed(String error, int i) {
                mListener.failed(error);
            }
        });
    }

    @Override
    public void getComplaintType() {
        // No parameters are sent for the type list.
        Map<String, String> map = new HashMap<>();
        String url = "https://api.campus-app.example/corbie/pelican/uapp/order/info/complaint_type";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<List<ComplainType>>(new TypeToken<HttpResult<List<ComplainType>>>() {
        }) {
            @Override
            public void onSuccess(List<ComplainType> complainTypeList, int i) {
                mListener.getComplaintTypeSucceed(complainTypeList);
            }

            @Override
            public void onStart(Request request, int i) {
                mListener.showLoading();
            }

            @Override
            public void onFailed(String error, int i) {
                mListener.getComplaintTypeFailed(error);
            }
        });

    }
}
