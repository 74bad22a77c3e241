/*
 * Callback contract for a screen that receives either a list of ComplainBean items or an error
 * message.
 */
package com.zalnemex.stu.module.order.complaints.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.complaints.bean.ComplainBean;

import java.util.List;

public interface ELifeComplaintListView extends ParentView{

    void succeed(List<ComplainBean> complain_list);

    void failed(String errMsg);

}
