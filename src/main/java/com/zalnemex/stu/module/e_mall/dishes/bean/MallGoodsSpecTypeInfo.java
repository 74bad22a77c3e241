/*
 * Realm-stored and Serializable specification type: a name plus its values, held as a RealmList of
 * RealmString objects rather than raw strings.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class MallGoodsSpecTypeInfo extends RealmObject implements Serializable {

    private String name;
    /**
     * When this list is read from JSON through GsonSerializer, each string element becomes one
     * RealmString entry here.
     */
    private RealmList<RealmString> val_list;
    private int seller_id;

    public MallGoodsSpecTypeInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<RealmString> getVal_list() {
        return val_list;
    }

    public void setVal_list(RealmList<RealmString> val_list) {
        this.val_list = val_list;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

}
