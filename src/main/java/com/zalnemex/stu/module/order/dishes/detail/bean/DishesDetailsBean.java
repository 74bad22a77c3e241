/*
 * A Gson data object for one dish's detail record, with each public field filled from the JSON key
 * named in its @SerializedName annotation. Keys missing from the response leave the Java defaults:
 * 0 for the int fields, null for the strings and for itemList.
 */
package com.zalnemex.stu.module.order.dishes.detail.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * It implements Serializable, so the whole object, including its item list, can go through Java
 * serialization.
 */
public class DishesDetailsBean implements Serializable {

    @SerializedName("act_type")
    public int actType;
    @SerializedName("category_id")
    public int categoryId;
    @SerializedName("status_desc")
    public String statusDesc;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("create_uname")
    public String createUname;
    @SerializedName("unit_desc")
    public String unitDesc;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("img")
    public String img;
    @SerializedName("stock")
    public int stock;
    @SerializedName("desc")
    public String desc;
    @SerializedName("create_user")
    public int createUser;
    @SerializedName("sort_no")
    public int sortNo;
    @SerializedName("update_uname")
    public String updateUname;
    @SerializedName("limit")
    public int limit;
    @SerializedName("is_valid")
    public int isValid;
    @SerializedName("unit")
    public int unit;
    @SerializedName("status")
    public int status;
    @SerializedName("name")
    public String name;
    @SerializedName("update_user")
    public int updateUser;
    @SerializedName("price")
    public int price;
    @SerializedName("first_price")
    public int firstPrice;
    @SerializedName("id")
    public int id;
    @SerializedName("seller_id")
    public int sellerId;
    @SerializedName("package_cnt")
    public int packageCnt;
    /**
     * Each entry is parsed into a nested ItemListBean, and the list keeps the order of the JSON
     * array.
     */
    @SerializedName("item_list")
    public List<ItemListBean> itemList;

    /**
     * Both of its values are kept as the strings the response sends, so avg_quantity is not parsed
     * as a number.
     */
    public static class ItemListBean implements Serializable {

        @SerializedName("avg_quantity")
        public String avgQuantity;
        @SerializedName("item")
        public String item;
    }
}
