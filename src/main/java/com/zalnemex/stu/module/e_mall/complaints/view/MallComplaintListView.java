/*
 * Callback contract for a complaint list request: succeed receives the loaded complaints, and
 * failed receives an error message.
 */
package com.zalnemex.stu.module.e_mall.complaints.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainBean;

import java.util.List;

public interface MallComplaintListView extends ParentView {
    void succeed(List<MallComplainBean> complains);
    void failed(String msg);
}
