/*
 * Contract for loading one page of rating records, with a listener that gets the list on success
 * or an error message on failure.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;

import java.util.List;

public interface MyRateModel {
    void getData(int page, int psize);

    interface MyRateListener extends ParentListener {
        void succeed(List<MyRateBean.BodyBean.ListBean> list);
        void failed(String msg);
    }
}
