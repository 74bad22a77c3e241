/*
 * Contract for loading one order's detail by id, with a listener receiving the body on success or
 * a message on failure.
 */
package com.zalnemex.stu.module.order.orderdetail.model;

import com.zalnemex.stu.module.order.common.MyModel;
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;

public interface OrderDetailModel extends MyModel {

    void getDetailData(int order_id);

    //回调
    public interface OrderDetailListener extends OrderParentListener {
        void succeed(OrderDetailBean.BodyBean bean);
        void failed(String msg);
    }
}
