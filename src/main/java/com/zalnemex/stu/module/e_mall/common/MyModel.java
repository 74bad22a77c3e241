/*
 * Declares the order operations a model performs (cancel, confirm receipt, fetch payment
 * parameters) and the callback interface through which their results come back later, each request
 * ending in a succeed or a failed call.
 */
package com.zalnemex.stu.module.e_mall.common;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.module.order.common.WxPayBean;

public interface MyModel {

    /**
     * 取消订单接口
     */
    void cancelOrder(int order_id);

    /**
     *  收货接口
     */
    void accept(int order_id);

    /**
     *  获支付参数
     */
    void prepay(int order_id,int charge_way);


    interface OrderParentListener extends ParentListener {
        void cancelOrderSucceed();

        void cancelOrderFailed(String msg);

        void acceptSucceed();

        void acceptFailed(String msg);

        void getZfbSucceed(String prepay);

        void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepay);

        void getPrepayFailed(String msg);

        void balancePaySucceed();

        void balancePayFailed(String msg);
    }
}
