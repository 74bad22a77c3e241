/*
 * Contract for the complaint form's data work: listing complaint types, compressing photos,
 * uploading them and posting the complaint. Each request reports back through its own success and
 * failure callbacks on the listener.
 */
package com.zalnemex.stu.module.e_mall.complaints.model;

import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainType;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface MallComplaintSubmitModel {
    void submitData(int order_id, int type, String description, String img);

    void getComplaintType();

    void imageConduct(List<String> photoPathList);

    /**
     * Takes a file map of the same shape that imageConductSucceed delivers, so compressed output
     * can be uploaded directly.
     */
    void uploadImg(String file_key, Map<String, File> compressFiles);


    interface ELifeComplaintSubmitListener{
        void succeed();
        void failed(String msg);
        void showLoading();
        void getComplaintTypeSucceed(List<MallComplainType> data);
        void getComplaintTypeFailed(String msg);
        void imageConductSucceed(Map<String, File> fileMap);
        void imageConductFailed(String msg);
        void uploadImgSucceed(String object);
        void uploadImgFailed(String msg);
    }
}
