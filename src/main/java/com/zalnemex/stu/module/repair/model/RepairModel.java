package com.zalnemex.stu.module.repair.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.bean.rapair.RepairDetailBean;
import com.zalnemex.stu.bean.rapair.RepairListBean;

/**
 * Requests for the repair order list, for one order's detail, and for revoking an order.
 */
public interface RepairModel {
    /**
     * 获取维修单列表
     *
     * @param is_done
     * @param page
     * @param psize
     */
    void getRepairListData(int is_done, int page, int psize);

    /**
     * 获取维修单详情
     *
     * @param order_id 订单ID
     */
    void getRepairDetailData(int order_id);

    /**
     * 删除维修单
     *
     * @param repairId 订单ID
     */
    void delRepairList(int repairId);

    interface RepairResultlistener extends ParentListener {

        void successList(RepairListBean bean);

        void successDetail(RepairDetailBean bean);

        /**
         * repairId is passed back so the caller knows which order was removed.
         */
        void successDel(String bean, int repairId);
    }
}
