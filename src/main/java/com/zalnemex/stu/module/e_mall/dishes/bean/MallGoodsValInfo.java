/*
 * Realm-stored and Serializable record for one variant of a goods item: the goods id, a type
 * string, the seller id and an in-cart count. MallGoodsSpecInfo keeps these records in
 * goods_val_list, and MallSplitGoodsInfo carries one of them as val_info.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class MallGoodsValInfo extends RealmObject implements Serializable {

    private int goods_id;
    private String type;
    private int seller_id;
    private int incart_count;

    public MallGoodsValInfo() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIncart_count() {
        return incart_count;
    }

    public void setIncart_count(int incart_count) {
        this.incart_count = incart_count;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

}
