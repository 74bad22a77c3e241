/*
 * Presenter contract for the complaint list, binding ParentPresenter to the list view and adding a
 * request by order id.
 */
package com.zalnemex.stu.module.order.complaints.presener;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.complaints.view.ELifeComplaintListView;

public interface ELifeComplaintListPresenter extends ParentPresenter<ELifeComplaintListView> {

    void getComplaintListData(int order_id);
}
