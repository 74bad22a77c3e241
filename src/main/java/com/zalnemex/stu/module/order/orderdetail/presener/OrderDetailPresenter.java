/*
 * Adds fetching one order's detail by id to the shared presenter contract.
 */
package com.zalnemex.stu.module.order.orderdetail.presener;

import com.zalnemex.stu.module.order.common.MyPresenter;

public interface OrderDetailPresenter extends MyPresenter {

    void getDetailData(int order_id);
}
