/*
 * Presenter contract that ties a rating list view to paged data requests.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.orderlist.myrate.view.MyRateView;

public interface MyRatePresenter extends ParentPresenter<MyRateView> {
    void getData(int page, int psize);
}
