/*
 * Callbacks the repair presenter uses to give the view list pages, detail data, error text and
 * delete results; the delete result includes its order id.
 */
package com.zalnemex.stu.module.repair.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.rapair.RepairDetailBean;
import com.zalnemex.stu.bean.rapair.RepairListBean;

public interface RepairView extends ParentView {

    void setFinishRepairListData(RepairListBean bean);

    void showErrorMsg(String error);

    void setFinishRepairDetailData(RepairDetailBean bean);

    void delRepairResult(String callback, int repairId);

}
