/*
 * Presenter contract for the complaint submission screen, exposing the submit model's four
 * operations so a view can drive compression, upload, type lookup and submission.
 */
package com.zalnemex.stu.module.order.complaints.presener;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.complaints.view.ELifeComplaintSubmitView;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ELifeComplaintSubmitPresenter extends ParentPresenter<ELifeComplaintSubmitView> {
    void submitData(int order_id, int type, String description, String imageUrl);

    void uploadImg(String file_key, Map<String, File> compressFiles);

    void getComplaintType();

    void imageConduct(List<String> photoPathList);
}
