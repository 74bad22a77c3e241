/*
 * View contract for the order list: succeed receives the loaded orders and failed an error
 * message, on top of MyView's methods.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.view;

import com.zalnemex.stu.module.e_mall.common.MyView;
import com.zalnemex.stu.module.e_mall.orderlist.main.bean.MallOrderListBean;

import java.util.List;

public interface MallOrderListView extends MyView{
    void succeed(List<MallOrderListBean.BodyBean.ListBean> listBeen);

    void failed(String msg);
}
