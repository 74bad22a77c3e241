/*
 * Complaint list presenter contract: attach and detach come from ParentPresenter, plus a load
 * request for an order.
 */
package com.zalnemex.stu.module.e_mall.complaints.presener;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.complaints.view.MallComplaintListView;

public interface MallComplaintListPresenter extends ParentPresenter<MallComplaintListView> {
   void getComplaintListData(int order_id);
}
