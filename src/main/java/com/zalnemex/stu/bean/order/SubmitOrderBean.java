package com.zalnemex.stu.bean.order;

/**
 * Answer to an Alipay order submit: the order id and the signed order string (prepay) for the
 * payment SDK.
 */
public class SubmitOrderBean {
    private int order_id;
    private String prepay;

    public int getOrder_id() {
        return order_id;
    }

    public String getPrepay() {
        return prepay;
    }
}
