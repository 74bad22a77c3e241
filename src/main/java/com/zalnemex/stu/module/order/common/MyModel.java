/*
 * Order actions model: cancel, accept and prepay each take an order id. Results come back
 * asynchronously through OrderParentListener, which has separate success and failure callbacks for
 * each action and each payment path.
 */
package com.zalnemex.stu.module.order.common;

import com.zalnemex.stu.base.ParentListener;

public interface MyModel {
    void cancelOrder(int id);

    void accept(int id);

    void prepay(int id,int type);

    interface OrderParentListener extends ParentListener {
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
}
