/*
 * Serializable goods item with public fields. It mirrors most fields of MallGoodsInfo and adds
 * original_price, goods_id and one MallGoodsValInfo, so a single variant record travels with the
 * item it belongs to. It has no accessors and no Realm base class, so callers set and read the
 * fields directly.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import java.io.Serializable;

public class MallSplitGoodsInfo implements Serializable {
    public int seller_id;
    public int category_id;
    public int id;
    public String sku;
    public String name;
    public String img;
    public String thumb;
    public String desc;
    public int price;
    public int first_price;
    public String unit;
    public String status_desc;
    public double original_price;
    public int incart_count;
    public int sales_count;
    public String create_time;
    public String delivery_day;
    public int checked;
    public int act_type;
    public int limit;
    public boolean isRepetition;

    /**
     * Kept separate from id; nothing in this class links the two or keeps them in step.
     */
    public int goods_id;
    public MallGoodsValInfo val_info;

    @Override
    public String toString() {
        // Uses the label GoodsInfo, like MallGoodsInfo, and leaves out goods_id, val_info and
        // delivery_day, so items that differ only in their variant print the same.
        return "GoodsInfo{" +
                "seller_id=" + seller_id +
                ", category_id=" + category_id +
                ", id=" + id +
                ", sku='" + sku + '\'' +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", thumb='" + thumb + '\'' +
                ", desc='" + desc + '\'' +
                ", price=" + price +
                ", first_price=" + first_price +
                ", unit='" + unit + '\'' +
                ", status_desc='" + status_desc + '\'' +
                ", original_price=" + original_price +
                ", incart_count=" + incart_count +
                ", sales_count=" + sales_count +
                ", create_time='" + create_time + '\'' +
                ", checked=" + checked +
                ", act_type=" + act_type +
                ", limit=" + limit +
                ", isRepetition=" + isRepetition +
                '}';
    }
}
