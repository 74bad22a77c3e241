/*
 * Declares the order-list model: getList asks for one page of orders, and results come back
 * through OrderListListener's succeed or failed callbacks.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.model;

import com.zalnemex.stu.module.e_mall.common.MyModel;
import com.zalnemex.stu.module.e_mall.orderlist.main.bean.MallOrderListBean;

import java.util.List;

public interface MallOrderListModel extends MyModel {
    void getList(int page, int psize);

    interface OrderListListener extends OrderParentListener {
        void succeed(List<MallOrderListBean.BodyBean.ListBean> listBean);

        void failed(String msg);
    }
}
