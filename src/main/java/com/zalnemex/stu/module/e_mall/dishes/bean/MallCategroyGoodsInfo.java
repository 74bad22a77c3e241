/*
 * Realm-stored and Serializable category of goods. It holds a seller id, the category id and name,
 * the goods items in the category as a RealmList of MallGoodsInfo, and an int checked flag. All
 * accessors are plain reads and writes with no checks.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.List;

public class MallCategroyGoodsInfo extends RealmObject implements Serializable {

    private int seller_id;
    private int id;
    private String name;
    private RealmList<MallGoodsInfo> list;
    private int checked;

    /**
     * Starts id at -1, so a category that never received an id reads as -1 rather than the int
     * default 0.
     */
    public MallCategroyGoodsInfo() {
        id = -1;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored RealmList itself, typed as List, so changes made through the result act
     * on this category's own list.
     */
    public List<MallGoodsInfo> getList() {
        return list;
    }

    public int getChecked() {
        return checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setList(RealmList<MallGoodsInfo> list) {
        this.list = list;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public int getSeller_id() {
        return seller_id;
    }

    @Override
    public String toString() {
        // Labels the output CategroyGoodsInfo and prints the goods list through that list's own
        // toString.
        return "CategroyGoodsInfo{" +
                "seller_id=" + seller_id +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", list=" + list +
                ", checked=" + checked +
                '}';
    }
}
