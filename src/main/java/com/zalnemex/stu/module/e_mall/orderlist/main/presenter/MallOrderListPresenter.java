/*
 * Presenter contract for the order list: adds getList to MyPresenter.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.presenter;

import com.zalnemex.stu.module.e_mall.common.MyPresenter;

public interface MallOrderListPresenter extends MyPresenter{
    void getList(int page, int psize);
}
