/*
 * Presenter entry point for loading one order's detail data.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.presener;

import com.zalnemex.stu.module.e_mall.common.MyPresenter;

public interface MallOrderDetailPresenter extends MyPresenter{
    void getDetailData(int order_id);
}
