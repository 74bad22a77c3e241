/*
 * View side of the order list: loaded rows arrive through succeed and a failure message through
 * failed, plus inherited MyView callbacks.
 */
package com.zalnemex.stu.module.order.orderlist.main.view;

import com.zalnemex.stu.module.order.common.MyView;
import com.zalnemex.stu.module.order.orderlist.main.bean.OrderListBean;

import java.util.List;

public interface OrderListView extends MyView {
    /**
     * 设置适配器数据
     */
    void succeed(List<OrderListBean.BodyBean.ListBean> listBeen);

    void failed(String msg);

}
