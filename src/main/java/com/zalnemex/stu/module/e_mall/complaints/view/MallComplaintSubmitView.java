/*
 * Callback contract for submitting a complaint. It pairs a success callback with a failure
 * callback for four steps: the submission itself, an image upload, image processing and the
 * complaint type lookup.
 */
package com.zalnemex.stu.module.e_mall.complaints.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainType;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface MallComplaintSubmitView extends ParentView {
    void succeed();

    void failed(String msg);

    void uploadImgSucceed(String url);

    void uploadImgFailed(String noData);

    //图片压缩处理
    void imageConductSucceed(Map<String, File> img);

    void imageConductFailed(String failed);

    //获取投诉类型
    void getComplaintTypeSucceed(List<MallComplainType> resp);
    void getComplaintTypeFailed(String msg);
}
