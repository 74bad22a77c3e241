/*
 * Holds one goods entry as a Realm-storable record: ids for the seller, the category and the entry
 * itself, text such as sku, name, image paths and description, integer and double prices, stock
 * and sales counts, status, a checked value, activity type, purchase limit and a repetition flag.
 * Every public getter and setter delegates to a realmGet$/realmSet$ accessor, so a Realm proxy
 * subclass that overrides them can serve values from the database while a plain instance reads its
 * own fields. Several properties have two public names: merchant and seller id, the two act-type
 * getters and the two repetition pairs. Each such pair shares one stored field. GoodsInfo2 carries
 * the same field set for Parcel transport.
 */
package com.zalnemex.stu.module.order.dishes.goods.bean;

import io.realm.GoodsInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 商品详情
 */

public class GoodsInfo extends RealmObject implements Serializable, GoodsInfoRealmProxyInterface {

    /**
     * Seller id is also read and written under the merchant name by getMerchant_id and
     * setMerchant_id; there is no separate merchant field, so the two names can never disagree.
     */
    private int seller_id;
    private int category_id;
    private int id;
    private String sku;
    private String name;
    private String img;
    private String thumb;//缩略图
    private String desc;
    /**
     * price and first_price are stored as int while original_price is a double; the class itself
     * never converts between them, so callers comparing them mix integer and floating-point
     * values.
     */
    private int price;
    private int first_price;
    private String unit;
    private int stock;
    private int status;
    private String status_desc;
    private double original_price;
    private int incart_count;
    private int sales_count;
    private String create_time;
    private int package_cnt;//打包费用
    /**
     * Stored as an int rather than a boolean; any value passed to setChecked is kept as given.
     */
    private int checked;

    private int act_type;//活动类型
    /**
     * Kept as a plain int with no check against stock or incart_count; the class never compares
     * these values.
     */
    private int limit; //限购数量

    /**
     * Flag with four public accessor names: getIsRepetition and isRepetition read it,
     * setIsRepetition and setRepetition write it, all through the isRepetition accessor pair.
     */
    private boolean isRepetition;

    /**
     * No field gets a default, so a plain new instance has every int at 0, every String null,
     * original_price at 0.0 and the flag false; only a Realm proxy instance has its object context
     * injected first.
     */
    public GoodsInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean getIsRepetition() {
        return realmGet$isRepetition();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getSku() {
        return realmGet$sku();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getImg() {
        return realmGet$img();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public int getPrice() {
        return realmGet$price();
    }

    /**
     * Returns the same value as getAct_type, since both read act_type; setAct_type is the only
     * setter for it.
     */
    public int getActType() {
        return realmGet$act_type();
    }

    public int getLimit() {
        return realmGet$limit();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public int getStock() {
        return realmGet$stock();
    }

    public double getOriginal_price() {
        return realmGet$original_price();
    }

    public int getFirst_price() {
        return realmGet$first_price();
    }


    public int getIncart_count() {
        return realmGet$incart_count();
    }

    public int getSales_count() {
        return realmGet$sales_count();
    }

    public int getChecked() {
        return realmGet$checked();
    }

    /**
     * Setters do no validation: negative or zero ids, prices, stock or limits are stored exactly
     * as given, and null strings are accepted.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setImg(String img) {
        realmSet$img(img);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public void setAct_type(int act_type) {
        realmSet$act_type(act_type);
    }

    public void setLimit(int limit) {
        realmSet$limit(limit);
    }

    public void setIsRepetition(boolean isRepetition) {
        realmSet$isRepetition(isRepetition);
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    public void setStock(int stock) {
        realmSet$stock(stock);
    }

    public void setOriginal_price(double original_price) {
        realmSet$original_price(original_price);
    }

    public void setFirst_price(int first_price) {
        realmSet$first_price(first_price);
    }

    public void setIncart_count(int incart_count) {
        realmSet$incart_count(incart_count);
    }

    public void setSales_count(int sales_count) {
        realmSet$sales_count(sales_count);
    }

    public void setChecked(int checked) {
        realmSet$checked(checked);
    }


    /**
     * Alias for the seller id: after setMerchant_id(7), getSeller_id() also returns 7, because
     * both go through the seller_id accessors.
     */
    public int getMerchant_id() {
        return realmGet$seller_id();
    }

    public void setMerchant_id(int merchant_id) {
        realmSet$seller_id(merchant_id);
    }

    public int getSeller_id() {
        return realmGet$seller_id();
    }

    public int getCategory_id() {
        return realmGet$category_id();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getStatus_desc() {
        return realmGet$status_desc();
    }

    public String getCreate_time() {
        return realmGet$create_time();
    }

    public void setSeller_id(int seller_id) {
        realmSet$seller_id(seller_id);
    }

    public void setCategory_id(int category_id) {
        realmSet$category_id(category_id);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setStatus_desc(String status_desc) {
        realmSet$status_desc(status_desc);
    }

    public void setCreate_time(String create_time) {
        realmSet$create_time(create_time);
    }


    public int getPackage_cnt() {
        return realmGet$package_cnt();
    }

    public void setPackage_cnt(int package_cnt) {
        realmSet$package_cnt(package_cnt);
    }

    public String getThumb() {
        return realmGet$thumb();
    }

    public void setThumb(String thumb) {
        realmSet$thumb(thumb);
    }

    public int getAct_type() {
        return realmGet$act_type();
    }

    /**
     * Second reader of the repetition flag; it returns exactly what getIsRepetition returns.
     */
    public boolean isRepetition() {
        return realmGet$isRepetition();
    }

    /**
     * Second writer of the flag, identical to setIsRepetition; a value written by either setter is
     * seen by either reader.
     */
    public void setRepetition(boolean repetition) {
        realmSet$isRepetition(repetition);
    }

    @Override
    public String toString() {
        // Builds its text through the realmGet$ accessors so a proxy prints stored values; a null
        // string prints as the word null inside the quotes, for example sku='null'.
        return "GoodsInfo{" +
                "seller_id=" + realmGet$seller_id() +
                ", category_id=" + realmGet$category_id() +
                ", id=" + realmGet$id() +
                ", sku='" + realmGet$sku() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", img='" + realmGet$img() + '\'' +
                ", thumb='" + realmGet$thumb() + '\'' +
                ", desc='" + realmGet$desc() + '\'' +
                ", price=" + realmGet$price() +
                ", first_price=" + realmGet$first_price() +
                ", unit='" + realmGet$unit() + '\'' +
                ", stock=" + realmGet$stock() +
                ", status=" + realmGet$status() +
                ", status_desc='" + realmGet$status_desc() + '\'' +
                ", original_price=" + realmGet$original_price() +
                ", incart_count=" + realmGet$incart_count() +
                ", sales_count=" + realmGet$sales_count() +
                ", create_time='" + realmGet$create_time() + '\'' +
                ", package_cnt=" + realmGet$package_cnt() +
                ", checked=" + realmGet$checked() +
                ", act_type=" + realmGet$act_type() +
                ", limit=" + realmGet$limit() +
                ", isRepetition=" + realmGet$isRepetition() +
                '}';
    }

    /**
     * The accessor pairs from here on are the only code that touches the fields directly. Every
     * public getter and setter above routes through them, so a Realm proxy subclass takes over all
     * storage by overriding this block alone. A new property needs a field plus a pair here, or
     * its public methods would bypass the proxy.
     */
    @Override
    public int realmGet$act_type() {
        return act_type;
    }

    @Override
    public int realmGet$category_id() {
        return category_id;
    }

    @Override
    public int realmGet$checked() {
        return checked;
    }

    @Override
    public String realmGet$create_time() {
        return create_time;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public int realmGet$first_price() {
        return first_price;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public int realmGet$incart_count() {
        return incart_count;
    }

    /**
     * The accessor name keeps the field's is-prefix, so it differs from the isRepetition()
     * convenience reader above while returning the same value.
     */
    @Override
    public boolean realmGet$isRepetition() {
        return isRepetition;
    }

    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public double realmGet$original_price() {
        return original_price;
    }

    @Override
    public int realmGet$package_cnt() {
        return package_cnt;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public int realmGet$sales_count() {
        return sales_count;
    }

    @Override
    public int realmGet$seller_id() {
        return seller_id;
    }

    @Override
    public String realmGet$sku() {
        return sku;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$status_desc() {
        return status_desc;
    }

    @Override
    public int realmGet$stock() {
        return stock;
    }

    @Override
    public String realmGet$thumb() {
        return thumb;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$act_type(int act_type) {
        this.act_type = act_type;
    }

    @Override
    public void realmSet$category_id(int category_id) {
        this.category_id = category_id;
    }

    @Override
    public void realmSet$checked(int checked) {
        this.checked = checked;
    }

    @Override
    public void realmSet$create_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$first_price(int first_price) {
        this.first_price = first_price;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public void realmSet$incart_count(int incart_count) {
        this.incart_count = incart_count;
    }

    @Override
    public void realmSet$isRepetition(boolean isRepetition) {
        this.isRepetition = isRepetition;
    }

    @Override
    public void realmSet$limit(int limit) {
        this.limit = limit;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * original_price is the only double-valued accessor pair in this class; every other number is
     * an int.
     */
    @Override
    public void realmSet$original_price(double original_price) {
        this.original_price = original_price;
    }

    @Override
    public void realmSet$package_cnt(int package_cnt) {
        this.package_cnt = package_cnt;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$sales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    @Override
    public void realmSet$seller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    @Override
    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$status_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    @Override
    public void realmSet$stock(int stock) {
        this.stock = stock;
    }

    @Override
    public void realmSet$thumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }


}
