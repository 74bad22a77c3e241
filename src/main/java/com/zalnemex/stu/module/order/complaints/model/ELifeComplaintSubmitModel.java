/*
 * Contract for the complaint-submit flow: compressing chosen photos, uploading them, loading
 * complaint types and posting the complaint. Each request has its own success and failure
 * callbacks on the nested listener, while one showLoading callback serves all of them.
 */
package com.zalnemex.stu.module.order.complaints.model;

import com.zalnemex.stu.module.order.complaints.bean.ComplainType;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ELifeComplaintSubmitModel {

    interface ELifeComplaintSubmitListener {

        void showLoading();

        void succeed();

        void failed(String msg);

        void getComplaintTypeSucceed(List<ComplainType> complainTypeList);

        void getComplaintTypeFailed(String msg);

        void imageConductSucceed(Map<String, File> compressFilesMap);

        void imageConductFailed(String msg);

        void uploadImgSucceed(String image);

        void uploadImgFailed(String msg);
    }

    void submitData(int order_id, int type, String description, String imageUrl);

    void uploadImg(String file_key, Map<String, File> compressFiles);

    void getComplaintType();

    void imageConduct(List<String> photoPathList);
}
