/*
 * Complaint form presenter contract: attach and detach come from ParentPresenter, and the four
 * requests mirror MallComplaintSubmitModel so the presenter can pass them straight through.
 */
package com.zalnemex.stu.module.e_mall.complaints.presener;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.complaints.view.MallComplaintSubmitView;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface MallComplaintSubmitPresenter extends ParentPresenter<MallComplaintSubmitView> {
void submitData(int order_id, int type, String description, String img);

void getComplaintType();
void imageConduct(List<String> photoPathList);
void uploadImg(String file_key, Map<String, File> compressFiles);
}
