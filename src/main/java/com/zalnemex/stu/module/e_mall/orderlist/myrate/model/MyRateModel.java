/*
 * Declares the rating-history source: getData requests one page of a given size, and the listener
 * receives the page's records or a failure message.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;

import java.util.List;

public interface MyRateModel {
    void getData(int page,int psize);

    interface MyRateListener extends ParentListener {
        void succeed(List<MyRateBean.BodyBean.ListBean> listBeen);
        void failed(String msg);
    }
}
