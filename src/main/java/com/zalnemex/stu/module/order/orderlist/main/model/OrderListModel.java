/*
 * Declares the paged order-list request and the listener that receives the rows or a failure
 * message, alongside the callbacks inherited from OrderParentListener.
 */
package com.zalnemex.stu.module.order.orderlist.main.model;

import com.zalnemex.stu.module.order.common.MyModel;
import com.zalnemex.stu.module.order.orderlist.main.bean.OrderListBean;

import java.util.List;

public interface OrderListModel extends MyModel {
    void getList(int page, int psize);

    interface OrderListListener extends MyModel.OrderParentListener {
        void succeed(List<OrderListBean.BodyBean.ListBean> listBeen);

        void failed(String msg);
    }

}
