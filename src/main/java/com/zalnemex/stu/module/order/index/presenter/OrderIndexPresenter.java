/*
 * Presenter contract for the shop list screen: a paged shop request on top of ParentPresenter's
 * view lifecycle.
 */
package com.zalnemex.stu.module.order.index.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.index.ui.view.OrderIndexView;

public interface OrderIndexPresenter extends ParentPresenter<OrderIndexView> {
    void getShopList(String longitude, String latitude, int page, int psize);
}
