/*
 * Realm-stored and Serializable record of one goods item. It holds identity (seller, category, id,
 * sku), display text and images, int prices, unit and purchase limit, status, sales and in-cart
 * counts, and a nested MallGoodsSpecInfo with the item's specifications. The class is plain state
 * behind getters and setters, and no accessor checks or converts its input. Several fields can be
 * reached through two accessor names, and reads and writes through either name act on the same
 * value, so a maintainer renaming or splitting a field must update both names.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class MallGoodsInfo extends RealmObject implements Serializable {

    /**
     * Also read and written by getMerchant_id and setMerchant_id; there is no separate merchant
     * field, so both name pairs always agree.
     */
    private int seller_id;
    private int category_id;
    private int id;
    private String sku;
    private String name;
    private String img;
    private String desc;
    private String intro;
    /**
     * Exposed through two getters, getActType and getAct_type, while the only setter is
     * setAct_type.
     */
    private int act_type;
    private int price;
    private int first_price;
    private String unit;
    private int limit;
    private int status;
    private String status_desc;
    private int sales_count;
    private int incart_count;
    private String delivery_day;
    private int checked;
    /**
     * Backed by two getter names, getIsRepetition and isRepetition, and two setter names,
     * setIsRepetition and setRepetition, all acting on this one field.
     */
    private boolean isRepetition;
    private String create_time;
    private String thumb;
    /**
     * Nested RealmObject holding the specification types and per-variant records; it has a getter
     * and a setter but is left out of toString.
     */
    private MallGoodsSpecInfo spec_info;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Returns the same act_type value as getAct_type.
     */
    public int getActType() {
        return act_type;
    }

    public int getLimit() {
        return limit;
    }

    public String getUnit() {
        return unit;
    }

    public int getFirst_price() {
        return first_price;
    }

    public int getIncart_count() {
        return incart_count;
    }

    public int getSales_count() {
        return sales_count;
    }

    public int getChecked() {
        return checked;
    }

    /**
     * Returns the same field as isRepetition.
     */
    public boolean getIsRepetition() {
        return isRepetition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setIsRepetition(boolean isRepetition) {
        this.isRepetition = isRepetition;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setFirst_price(int first_price) {
        this.first_price = first_price;
    }

    public void setIncart_count(int incart_count) {
        this.incart_count = incart_count;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    /**
     * Alias over seller_id that returns exactly what getSeller_id returns.
     */
    public int getMerchant_id() {
        return seller_id;
    }

    /**
     * Overwrites seller_id, so a later getSeller_id call sees this value too.
     */
    public void setMerchant_id(int merchant_id) {
        this.seller_id = merchant_id;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getAct_type() {
        return act_type;
    }

    /**
     * Same result as getIsRepetition.
     */
    public boolean isRepetition() {
        return isRepetition;
    }

    /**
     * Same effect as setIsRepetition.
     */
    public void setRepetition(boolean repetition) {
        isRepetition = repetition;
    }

    public String getDelivery_day() {
        return delivery_day;
    }

    public void setDelivery_day(String delivery_day) {
        this.delivery_day = delivery_day;
    }

    public MallGoodsSpecInfo getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(MallGoodsSpecInfo spec_info) {
        this.spec_info = spec_info;
    }

    /**
     * Labels the output GoodsInfo, the same label MallSplitGoodsInfo uses, and omits intro,
     * delivery_day and spec_info, so two items that differ only in those fields print alike.
     */
    @Override
    public String toString() {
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
                ", status=" + status +
                ", status_desc='" + status_desc + '\'' +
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
