/*
 * Models a titled home-screen block built around a list of orders, filled from JSON through Gson
 * annotations and made Parcelable. The outer class writes title, moreUrl and typeList and reads
 * them back in that order. The nested OrderListBean parcels its own scalar fields through a paired
 * writeToParcel and Parcel constructor. It also holds two further nested classes, UinfoBean and
 * AddressInfoBean, which carry only Gson mappings and no Parcelable code. CREATOR fields on both
 * levels let the platform rebuild instances.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CuckooInfo implements Parcelable {
    @SerializedName("title")
    public    String         title;
    @SerializedName("order_list")
    public    List<OrderListBean> orderList;
    @SerializedName("more_url")
    public    String         moreUrl;
    @SerializedName("type_list")
    public    List<String>   typeList;

    /**
     * Reads must follow writeToParcel exactly: two strings, then a string list. A list written as
     * null comes back as null.
     */
    protected CuckooInfo(Parcel in) {
        title = in.readString();
        moreUrl = in.readString();
        typeList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(moreUrl);
        // writeStringList records the size first and then each string, so an empty list and a null
        // list stay distinct after the round trip.
        dest.writeStringList(typeList);
    }

    public static final Creator<CuckooInfo> CREATOR = new Creator<CuckooInfo>() {
        @Override
        public CuckooInfo createFromParcel(Parcel in) {
            return new CuckooInfo(in);
        }

        @Override
        public CuckooInfo[] newArray(int size) {
            return new CuckooInfo[size];
        }
    };

    /**
     * Represents one order entry. It implements Parcelable itself, so it can be parcelled on its
     * own or as an element of a typed list.
     */
    public static class OrderListBean implements Parcelable{
        @SerializedName("address_id")
        public    int         addressId;
        @SerializedName("uinfo")
        public    UinfoBean   uinfo;
        @SerializedName("status")
        public    int         status;
        @SerializedName("campus_id")
        public    int         campusId;
        @SerializedName("zone_id")
        public    int         zoneId;
        @SerializedName("uid")
        public    int         uid;
        @SerializedName("order_no")
        public    String      orderNo;
        @SerializedName("item_one_name")
        public    String      itemOneName;
        @SerializedName("item_one_id")
        public    int         itemOneId;
        @SerializedName("status_desc")
        public    String      statusDesc;
        @SerializedName("item_two_id")
        public    int         itemTwoId;
        @SerializedName("update_time")
        public    String      updateTime;
        @SerializedName("reason")
        public    String      reason;
        @SerializedName("create_time")
        public    String      createTime;
        @SerializedName("item_two_name")
        public    String      itemTwoName;
        @SerializedName("address_info")
        public    AddressInfoBean addressInfo;
        @SerializedName("id")
        public    int         id;
        @SerializedName("desc")
        public    String      desc;

        /**
         * The read order, starting with status, differs from the field declarations above. What
         * matters is that it matches writeToParcel line for line: 16 values, 8 ints and 8 strings.
         */
        protected OrderListBean(Parcel in) {
            status = in.readInt();
            addressId = in.readInt();
            campusId = in.readInt();
            uid = in.readInt();
            orderNo = in.readString();
            itemOneId = in.readInt();
            statusDesc = in.readString();
            itemTwoId = in.readInt();
            updateTime = in.readString();
            reason = in.readString();
            itemOneName = in.readString();
            createTime = in.readString();
            zoneId = in.readInt();
            itemTwoName = in.readString();
            id = in.readInt();
            desc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This mirrors the constructor. Inserting a new field at any position here needs the
            // same insertion there; otherwise a readInt lands where a string was written and every
            // later field is misread.
            dest.writeInt(status);
            dest.writeInt(addressId);
            dest.writeInt(campusId);
            dest.writeInt(uid);
            dest.writeString(orderNo);
            dest.writeInt(itemOneId);
            dest.writeString(statusDesc);
            dest.writeInt(itemTwoId);
            dest.writeString(updateTime);
            dest.writeString(reason);
            dest.writeString(itemOneName);
            dest.writeString(createTime);
            dest.writeInt(zoneId);
            dest.writeString(itemTwoName);
            dest.writeInt(id);
            dest.writeString(desc);
        }

        /**
         * Returns zero because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets a parent rebuild a list of orders with createTypedArrayList(OrderListBean.CREATOR).
         * The platform also finds it by this exact name.
         */
        public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
            @Override
            public OrderListBean createFromParcel(Parcel in) {
                return new OrderListBean(in);
            }

            @Override
            public OrderListBean[] newArray(int size) {
                return new OrderListBean[size];
            }
        };

        /**
         * A plain Gson target for the nested user object, with no Parcelable code of its own.
         */
        public static class UinfoBean {
            @SerializedName("avatar")
            public    String avatar;
            @SerializedName("sex")
            public    int    sex;
            @SerializedName("create_time")
            public    String createTime;
            @SerializedName("phone")
            public    String phone;
            @SerializedName("name")
            public    String name;
            @SerializedName("id")
            public    int    id;
            @SerializedName("user_no")
            public    String userNo;
            @SerializedName("campus_id")
            public    int    campusId;
        }

        public static class AddressInfoBean {
            @SerializedName("is_valid")
            public    int    isValid;
            @SerializedName("area_two_name")
            public    String areaTwoName;
            @SerializedName("area_one_id")
            public    int    areaOneId;
            @SerializedName("id")
            public    int    id;
            @SerializedName("desc")
            public    String desc;
            @SerializedName("sex")
            public    int    sex;
            @SerializedName("name")
            public    String name;
            @SerializedName("campus_id")
            public    int    campusId;
            @SerializedName("zone_id")
            public    int    zoneId;
            @SerializedName("phone")
            public    String phone;
            @SerializedName("area_one_name")
            public    String areaOneName;
            @SerializedName("area_two_id")
            public    int    areaTwoId;
        }
    }
}
