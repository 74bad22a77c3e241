/*
 * Callbacks through which the rating presenter delivers a page of ratings or a failure message to
 * the screen.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;

import java.util.List;

public interface MyRateView extends ParentView {

    void succeed(List<MyRateBean.BodyBean.ListBean> listBeen);

    void failed(String failed);
}
