/*
 * Callbacks the order-detail screen implements: succeed receives a MallOrderDetailBean body, and
 * failed receives a message string.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.view;

import com.zalnemex.stu.module.e_mall.common.MyView;
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;

public interface MallOrderDetailView extends MyView {

    void succeed(MallOrderDetailBean.BodyBean bean);

    void failed(String message);

}
