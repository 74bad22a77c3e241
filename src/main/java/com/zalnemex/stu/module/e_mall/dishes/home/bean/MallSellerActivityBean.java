/*
 * Holds one seller offer entry: an icon value and its description text.
 */
package com.zalnemex.stu.module.e_mall.dishes.home.bean;

public class MallSellerActivityBean {

    /**
     * 标题图片
     */
    public int icon;
    /**
     * 优惠详情
     */
    public String describe;
}
