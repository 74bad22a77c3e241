/*
 * Adds the paged order-list request to MyPresenter's methods.
 */
package com.zalnemex.stu.module.order.orderlist.main.presenter;

import com.zalnemex.stu.module.order.common.MyPresenter;

public interface OrderListPresenter extends MyPresenter {
    void getList(int page,int psize);
}
