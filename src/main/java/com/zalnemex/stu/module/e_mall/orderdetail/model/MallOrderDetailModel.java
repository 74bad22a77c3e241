/*
 * Declares the order-detail data contract: a request for one order's details, and a listener that
 * receives the parsed body or a failure message.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.model;

import com.zalnemex.stu.module.e_mall.common.MyModel;
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;

public interface MallOrderDetailModel extends MyModel{
    void getDetailData(int order_id);

    interface OrderDetailListener extends MyModel.OrderParentListener {
        void succeed(MallOrderDetailBean.BodyBean bodyBean);

        void failed(String msg);
    }
}
