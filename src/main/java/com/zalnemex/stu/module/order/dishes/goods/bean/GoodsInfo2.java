/*
 * Carries the same goods fields as GoodsInfo as public fields in a plain object that Android can
 * pass through a Parcel. writeToParcel writes each field in one fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences must
 * stay in step, since a Parcel stores no field names and one shifted read puts every later value
 * in the wrong field.
 */
package com.zalnemex.stu.module.order.dishes.goods.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情
 */

public class GoodsInfo2 implements Parcelable {

    public int seller_id;
    public int category_id;
    public int id;
    public String sku;
    public String name;
    public String img;
    public String thumb;//缩略图
    public String desc;
    public int price;
    public int first_price;
    public String unit;
    public int stock;
    public int status;
    public String status_desc;
    public double original_price;
    public int incart_count;
    public int sales_count;
    public String create_time;
    public int package_cnt;//打包费用
    public int checked;

    public int act_type;//活动类型
    public int limit; //限购数量

    public boolean isRepetition;


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.seller_id);
        dest.writeInt(this.category_id);
        dest.writeInt(this.id);
        dest.writeString(this.sku);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.thumb);
        dest.writeString(this.desc);
        dest.writeInt(this.price);
        dest.writeInt(this.first_price);
        dest.writeString(this.unit);
        dest.writeInt(this.stock);
        dest.writeInt(this.status);
        dest.writeString(this.status_desc);
        // original_price is the only double, so it must be read with readDouble at the same
        // position, or every later field is misread.
        dest.writeDouble(this.original_price);
        dest.writeInt(this.incart_count);
        dest.writeInt(this.sales_count);
        dest.writeString(this.create_time);
        dest.writeInt(this.package_cnt);
        dest.writeInt(this.checked);
        dest.writeInt(this.act_type);
        dest.writeInt(this.limit);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isRepetition ? (byte) 1 : (byte) 0);
    }

    /**
     * The public no-arg constructor leaves ints at 0, strings null and the flag false, for code
     * that fills the public fields directly.
     */
    public GoodsInfo2() {
    }

    protected GoodsInfo2(Parcel in) {
        this.seller_id = in.readInt();
        this.category_id = in.readInt();
        this.id = in.readInt();
        this.sku = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.thumb = in.readString();
        this.desc = in.readString();
        this.price = in.readInt();
        this.first_price = in.readInt();
        this.unit = in.readString();
        this.stock = in.readInt();
        this.status = in.readInt();
        this.status_desc = in.readString();
        this.original_price = in.readDouble();
        this.incart_count = in.readInt();
        this.sales_count = in.readInt();
        this.create_time = in.readString();
        this.package_cnt = in.readInt();
        this.checked = in.readInt();
        this.act_type = in.readInt();
        this.limit = in.readInt();
        // Any nonzero byte reads as true, so a written 1 comes back true and a written 0 comes
        // back false.
        this.isRepetition = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<GoodsInfo2> CREATOR = new Parcelable.Creator<GoodsInfo2>() {
        @Override
        public GoodsInfo2 createFromParcel(Parcel source) {
            return new GoodsInfo2(source);
        }

        @Override
        public GoodsInfo2[] newArray(int size) {
            return new GoodsInfo2[size];
        }
    };
}
