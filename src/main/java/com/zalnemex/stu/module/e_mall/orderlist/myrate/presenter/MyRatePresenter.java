/*
 * Presenter contract for the rating screen: on top of the base view attach and detach, it loads
 * ratings by page number and size.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.view.MyRateView;

public interface MyRatePresenter extends ParentPresenter<MyRateView> {
    void getData(int page,int psize);
}
