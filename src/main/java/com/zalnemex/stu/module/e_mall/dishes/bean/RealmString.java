/*
 * Stores one string as a Realm object, with an int seller id beside it so that the rows of one
 * seller can be queried and deleted together.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class RealmString extends RealmObject implements Serializable {
    public RealmString() {
    }

    public RealmString(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    private String string;

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    private int seller_id;
}
