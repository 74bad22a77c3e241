/*
 * Presenter contract for repair orders: a paged list filtered by is_done, one order's detail, and
 * deletion by id.
 */
package com.zalnemex.stu.module.repair.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.repair.view.RepairView;

public interface RepairPresent extends ParentPresenter<RepairView> {

    void getRepairListData(int is_done, int page, int psize);
    void getRepairDetailData(int order_id);
    void delRepairList(int repairId);

}
