package com.zalnemex.stu.module.order.dishes.home.bean;

/**
 * 活动通知的bean
 */
public class SellerActivityBean {

    /**
     * 展示的活动
     */
    public int icon;

    /**
     * 描述
     */
    public String describe;
}
