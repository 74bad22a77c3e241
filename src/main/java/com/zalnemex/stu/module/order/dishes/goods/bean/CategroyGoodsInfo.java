/*
 * Holds one category's goods as a Realm-storable record: a seller id, a category id, a name, a
 * checked value and a RealmList of GoodsInfo entries. Every public getter and setter goes through
 * the realmGet$/realmSet$ accessor pairs at the end instead of touching fields. A Realm proxy
 * subclass that overrides those accessors therefore serves reads and writes from the database,
 * while a plain instance just uses its own fields. The constructor injects the proxy's context
 * before it makes any accessor call.
 */
package com.zalnemex.stu.module.order.dishes.goods.bean;

import io.realm.CategroyGoodsInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.List;

/**
 * 类型的商品信息
 */

public class CategroyGoodsInfo extends RealmObject implements Serializable, CategroyGoodsInfoRealmProxyInterface {

    private int seller_id;

    private int id;
    private String name;
    private RealmList<GoodsInfo> list;

    private int checked;

    public CategroyGoodsInfo() {
        // A Realm proxy instance must have its object context injected before any accessor runs; a
        // plain new instance is not a proxy and skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Id starts at -1 instead of 0, so new CategroyGoodsInfo().getId() returns -1 until setId
        // is called; it is set through the accessor so a proxy records it too.
        realmSet$id(-1);
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * The raw RealmList from realmGet$list is returned as List<GoodsInfo> by unchecked conversion;
     * on a plain instance it stays null until setList is called.
     */
    public List<GoodsInfo> getList() {
        return realmGet$list();
    }


    public int getChecked() {
        return realmGet$checked();
    }


    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setList(RealmList<GoodsInfo> list) {
        realmSet$list(list);
    }

    public void setChecked(int checked) {
        realmSet$checked(checked);
    }

    public void setSeller_id(int seller_id) {
        realmSet$seller_id(seller_id);
    }

    public int getSeller_id() {

        return realmGet$seller_id();
    }

    @Override
    public String toString() {
        // Reads through the accessors rather than the fields so a proxy shows its stored values;
        // the list part uses RealmList's own toString.
        return "CategroyGoodsInfo{" +
                "seller_id=" + realmGet$seller_id() +
                ", id=" + realmGet$id() +
                ", name='" + realmGet$name() + '\'' +
                ", list=" + realmGet$list() +
                ", checked=" + realmGet$checked() +
                '}';
    }

    @Override
    public int realmGet$checked() {
        return checked;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$list() {
        return list;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$seller_id() {
        return seller_id;
    }

    @Override
    public void realmSet$checked(int checked) {
        this.checked = checked;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$list(RealmList list) {
        this.list = list;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$seller_id(int seller_id) {
        this.seller_id = seller_id;
    }
}
