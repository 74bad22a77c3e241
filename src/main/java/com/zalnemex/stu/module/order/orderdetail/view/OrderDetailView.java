/*
 * Callback contract for the order detail screen: one call passes the loaded order body, the other
 * a failure message.
 */
package com.zalnemex.stu.module.order.orderdetail.view;

import com.zalnemex.stu.module.order.common.MyView;
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;

public interface OrderDetailView extends MyView {
    void succeed(OrderDetailBean.BodyBean bean);
    void failed(String msg);
}
