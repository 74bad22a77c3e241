/*
 * Callbacks an order screen implements to learn the outcome of cancel, accept and the three prepay
 * paths: a Zfb prepay string, a Wx prepay object, or a balance payment.
 */
package com.zalnemex.stu.module.order.common;

import com.zalnemex.stu.base.ParentView;

public interface MyView extends ParentView {
    void cancelOrderSucceed();

    void cancelOrderFailed(String msg);

    void acceptSucceed();

    void acceptFailed(String msg);

    void getZfbSucceed(String prepay);

    void getWxSucceed(WxPayBean.BodyBean.PrepayBean bean);

    void getPrepayFailed(String msg);

    void balancePaySucceed();

    void balancePayFailed(String msg);
}
