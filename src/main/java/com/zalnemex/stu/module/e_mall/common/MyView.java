/*
 * Callbacks the presenter delivers to the screen, one for each model outcome, so a view receives
 * every result of cancel, accept and prepay without touching the model.
 */
package com.zalnemex.stu.module.e_mall.common;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.common.WxPayBean;

public interface MyView extends ParentView {
    void getZfbSucceed(String prepay);

    void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepay);

    void getPrepayFailed(String prepay);

    void cancelOrderSucceed();

    void cancelOrderFailed(String msg);

    void acceptSucceed();

    void acceptFailed(String msg);

    void balancePaySucceed();

    void balancePayFailed(String msg);
}
