/*
 * Holds one product's detail record as read from JSON by Gson. Each annotated field is mapped to
 * the snake_case key named in its annotation. Nested types carry the item list and the description
 * entries, and img_list entries use MallImgListInfo. Besides server data, the class carries three
 * local fields used when the product is put into the cart. The class and its nested types
 * implement Serializable so instances can go through Java serialization.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.bean;

import com.google.gson.annotations.SerializedName;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecInfo;

import java.io.Serializable;
import java.util.List;

public class MallDishesDetailsBean implements Serializable {


    /**
     * id : 0
     * seller_id : 0
     * name : string
     * intro : string
     * desc : string
     * img : string
     * price : 0
     * first_price : 0
     * limit : 0
     * act_type : 0
     * status : 0
     * unit : 0
     * package_cnt : 0
     * delivery_day : string
     * sort_no : 0
     * create_time : string
     * create_user : 0
     * update_time : string
     * update_user : 0
     * is_valid : 0
     * unit_desc:规格描述。
     * status_desc:状态
     * category_id : 0
     * category_name : string
     * spec_info : object
     * item_list : [{"item":"string","avg_quantity":"string"}]
     * create_uname : string
     * update_uname : string
     * checked : 0
     * incart_count : 0
     * img_list : [{"id":0,"goods_id":0,"url":"string","is_major":0,"create_time":"string"}]
     * desc_list : [{"type":"string","content":"string"}]
     */
    @SerializedName("id")
    public int id;
    @SerializedName("seller_id")
    public int sellerId;
    @SerializedName("name")
    public String name;
    @SerializedName("intro")
    public String intro;
    @SerializedName("desc")
    public String desc;
    @SerializedName("img")
    public String img;
    @SerializedName("price")
    public int price;
    @SerializedName("first_price")
    public int firstPrice;
    @SerializedName("limit")
    public int limit;
    @SerializedName("act_type")
    public int actType;
    @SerializedName("status")
    public int status;
    @SerializedName("unit")
    public int unit;
    @SerializedName("package_cnt")
    public int packageCnt;
    @SerializedName("delivery_day")
    public String deliveryDay;
    @SerializedName("sort_no")
    public int sortNo;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("create_user")
    public int createUser;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("update_user")
    public int updateUser;
    @SerializedName("is_valid")
    public int isValid;
    @SerializedName("unit_desc")
    public String unitDesc;
    @SerializedName("status_desc")
    public String statusDesc;
    @SerializedName("category_id")
    public int categoryId;
    @SerializedName("category_name")
    public String categoryName;
    /**
     * Parsed into MallGoodsSpecInfo, whose shape is defined by that class.
     */
    @SerializedName("spec_info")
    public MallGoodsSpecInfo specInfo;
    @SerializedName("item_list")
    public List<ItemListBean> itemList;
    @SerializedName("create_uname")
    public String createUname;
    @SerializedName("update_uname")
    public String updateUname;
    /**
     * Without an annotation, Gson matches this field by its own name, so a checked key in the JSON
     * still fills it and a missing key leaves it 0.
     */
    public int checked;
    /**
     * Also matched by its own name, so the JSON key it reads is incart_count exactly as spelled
     * here.
     */
    public int incart_count; //本地添加购物车的时候增加的标志位和数量
    /**
     * Filled only if the payload has an isRepetition key; otherwise a fresh instance starts false.
     */
    public boolean isRepetition;//判断购物车是否重复
    @SerializedName("img_list")
    public List<MallImgListInfo> imgList;
    /**
     * When passed to MallDetailDescListAdapter.setData, each entry becomes one row, and a null
     * list gives none.
     */
    @SerializedName("desc_list")
    public List<DescInfo> descList;


    /**
     * One item_list entry pairing an item with its avg_quantity, both kept as the strings sent.
     */
    public static class ItemListBean implements Serializable {
        /**
         * item : string
         * avg_quantity : string
         */
        @SerializedName("item")
        public String item;
        @SerializedName("avg_quantity")
        public String avgQuantity;

    }




    /**
     * One description entry. When type equals "text" the adapter shows content as text; for any
     * other type it treats content as an image URL.
     */
    public static class DescInfo implements Serializable{

        /**
         * type : string
         * content : string
         */

        @SerializedName("type")
        public String type;
        @SerializedName("content")
        public String content;


    }



}
