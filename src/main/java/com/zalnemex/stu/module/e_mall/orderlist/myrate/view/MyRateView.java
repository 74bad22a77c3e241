/*
 * Callbacks a presenter uses to deliver a page of rating items, or a failure message, to its view,
 * in addition to those inherited from ParentView.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;

import java.util.List;

public interface MyRateView extends ParentView {

    void succeed(List<MyRateBean.BodyBean.ListBean> listBeen);

    void failed(String msg);
}
