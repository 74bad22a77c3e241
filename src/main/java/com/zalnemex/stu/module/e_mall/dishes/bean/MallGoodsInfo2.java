/*
 * Parcelable goods item with public fields, so it can travel between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two sequences must change together: a
 * Parcel stores values without names, so one mismatch shifts every later field. spec_info is
 * neither written nor read, so a copy rebuilt from a parcel has a null spec_info.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MallGoodsInfo2 implements Parcelable {
    public MallGoodsSpecInfo spec_info;

    public int seller_id;
    public int category_id;
    public int id;
    public String sku;
    public String name;
    public String img;
    public String thumb;
    public String desc;
    public int price;
    public int first_price;
    public String unit;
    public int status;
    public String status_desc;
    public double original_price;
    public int incart_count;
    public int sales_count;
    public String create_time;
    public int package_cnt;
    public String delivery_day;
    public int checked;
    public int act_type;
    public int limit;
    public boolean isRepetition;

    public MallGoodsInfo2() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. original_price is a double
     * placed between ints, so it must be read with readDouble at that exact position.
     */
    protected MallGoodsInfo2(Parcel in) {
        seller_id = in.readInt();
        category_id = in.readInt();
        id = in.readInt();
        sku = in.readString();
        name = in.readString();
        img = in.readString();
        thumb = in.readString();
        desc = in.readString();
        price = in.readInt();
        first_price = in.readInt();
        unit = in.readString();
        status = in.readInt();
        status_desc = in.readString();
        original_price = in.readDouble();
        incart_count = in.readInt();
        sales_count = in.readInt();
        create_time = in.readString();
        package_cnt = in.readInt();
        delivery_day = in.readString();
        checked = in.readInt();
        act_type = in.readInt();
        limit = in.readInt();
        // The boolean travels as one byte: it is written as 1 or 0 and read back as true for any
        // non-zero byte.
        isRepetition = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and typed arrays when
     * unparcelling.
     */
    public static final Creator<MallGoodsInfo2> CREATOR = new Creator<MallGoodsInfo2>() {
        @Override
        public MallGoodsInfo2 createFromParcel(Parcel in) {
            return new MallGoodsInfo2(in);
        }

        @Override
        public MallGoodsInfo2[] newArray(int size) {
            return new MallGoodsInfo2[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(seller_id);
        parcel.writeInt(category_id);
        parcel.writeInt(id);
        parcel.writeString(sku);
        parcel.writeString(name);
        parcel.writeString(img);
        parcel.writeString(thumb);
        parcel.writeString(desc);
        parcel.writeInt(price);
        parcel.writeInt(first_price);
        parcel.writeString(unit);
        parcel.writeInt(status);
        parcel.writeString(status_desc);
        parcel.writeDouble(original_price);
        parcel.writeInt(incart_count);
        parcel.writeInt(sales_count);
        parcel.writeString(create_time);
        parcel.writeInt(package_cnt);
        parcel.writeString(delivery_day);
        parcel.writeInt(checked);
        parcel.writeInt(act_type);
        parcel.writeInt(limit);
        parcel.writeByte((byte) (isRepetition ? 1 : 0));
    }
}
