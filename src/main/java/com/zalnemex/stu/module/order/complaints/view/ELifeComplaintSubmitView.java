/*
 * Callback contract for a complaint submission screen. The caller reports each step as a
 * success/failure pair: loading complaint types, processing images into a map of files, uploading
 * an image (which yields its path) and submitting.
 */
package com.zalnemex.stu.module.order.complaints.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.complaints.bean.ComplainType;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ELifeComplaintSubmitView extends ParentView{

    void getComplaintTypeSucceed(List<ComplainType> type_list);

    void getComplaintTypeFailed(String errMsg);

    void imageConductSucceed(Map<String, File> patchMap);

    void imageConductFailed(String errMsg);

    void succeed();

    void failed(String errMsg);

    void uploadImgSucceed(String imgPath);

    void uploadImgFailed(String errMsg);
}
