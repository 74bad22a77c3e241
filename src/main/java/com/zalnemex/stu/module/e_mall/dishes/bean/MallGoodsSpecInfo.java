/*
 * Realm-stored and Serializable specification data for one goods item, linked from
 * MallGoodsInfo.spec_info. spec_list holds the specification types, each with a name and its
 * values. goods_val_list holds per-variant records with a type and an in-cart count. A seller id
 * is also kept.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class MallGoodsSpecInfo extends RealmObject implements Serializable {

    private int seller_id;
    private RealmList<MallGoodsSpecTypeInfo> spec_list;
    private RealmList<MallGoodsValInfo> goods_val_list;

    public MallGoodsSpecInfo() {
    }

    public RealmList<MallGoodsSpecTypeInfo> getSpec_list() {
        return spec_list;
    }

    public void setSpec_list(RealmList<MallGoodsSpecTypeInfo> spec_list) {
        this.spec_list = spec_list;
    }

    public RealmList<MallGoodsValInfo> getGoods_val_list() {
        return goods_val_list;
    }

    public void setGoods_val_list(RealmList<MallGoodsValInfo> goods_val_list) {
        this.goods_val_list = goods_val_list;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }


}
