/*
 * Models a titled home block that lists sellers, with Gson keys for JSON and Parcelable support
 * for the title and the more link. The nested SellerListBean, together with its own nested
 * SellerHoursBean and CmntInfoBean, is a plain Gson target describing a seller: location, fees,
 * opening hours and a rating score. These nested classes have no parcelling code. CREATOR rebuilds
 * PelicanInfo from the two strings written by writeToParcel.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.util.List;

public class PelicanInfo implements Parcelable {
    @SerializedName("more_url")
    public String moreUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("seller_list")
    public List<ShopItemBean> sellerList;

    /**
     * Reads the two strings in the order writeToParcel writes them, moreUrl then title.
     */
    protected PelicanInfo(Parcel in) {
        moreUrl = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moreUrl);
        dest.writeString(title);
    }

    public static final Creator<PelicanInfo> CREATOR = new Creator<PelicanInfo>() {
        @Override
        public PelicanInfo createFromParcel(Parcel in) {
            return new PelicanInfo(in);
        }

        @Override
        public PelicanInfo[] newArray(int size) {
            return new PelicanInfo[size];
        }
    };

    /**
     * Describes the shape of a seller object. Latitude and longitude are Strings, so any
     * arithmetic on them needs parsing first. Fees, radius and cooking time are plain ints, with
     * no unit recorded here.
     */
    public static class SellerListBean {
        @SerializedName("area_code")
        public    String      areaCode;
        @SerializedName("zone_id")
        public    int         zoneId;
        @SerializedName("create_time")
        public    String      createTime;
        @SerializedName("campus_id")
        public    int         campusId;
        @SerializedName("id")
        public    int         id;
        @SerializedName("logo")
        public    String      logo;
        @SerializedName("latitude")
        public    String      latitude;
        @SerializedName("zone_name")
        public    String      zoneName;
        @SerializedName("longitude")
        public    String      longitude;
        @SerializedName("name")
        public    String      name;
        @SerializedName("radius")
        public    int         radius;
        @SerializedName("is_valid")
        public    int         isValid;
        @SerializedName("seller_status")
        public    int         sellerStatus;
        @SerializedName("uid")
        public    int         uid;
        @SerializedName("phone")
        public    String      phone;
        @SerializedName("group_id")
        public    int         groupId;
        @SerializedName("update_time")
        public    String      updateTime;
        @SerializedName("create_user")
        public    int         createUser;
        @SerializedName("update_user")
        public    int         updateUser;
        @SerializedName("campus_name")
        public    String      campusName;
        /**
         * Holds one entry per opening period, each with start and end strings and a type. An empty
         * JSON array gives an empty list, and a missing key leaves the field null.
         */
        @SerializedName("seller_hours")
        public    List<SellerHoursBean> sellerHours;
        /**
         * This is a wrapper object rather than a bare number. The score is read as
         * cmntInfo.integrateScore, and cmntInfo is null when the key is absent.
         */
        @SerializedName("cmnt_info")
        public    CmntInfoBean cmntInfo;
        @SerializedName("min_fee")
        public    int         minFee;
        @SerializedName("delivery_fee")
        public    int         deliveryFee;
        @SerializedName("package_fee")
        public    int         packageFee;
        @SerializedName("cooking_time")
        public    int         cookingTime;
        @SerializedName("notice")
        public    String      notice;
        @SerializedName("status")
        public    int         status;
        @SerializedName("biz_status")
        public    int         bizStatus;
        @SerializedName("address")
        public    String      address;

        /**
         * Times stay as strings, so any comparison between startTime and endTime has to parse them
         * first.
         */
        public static class SellerHoursBean {
            @SerializedName("start_time")
            public    String startTime;
            @SerializedName("seller_id")
            public    int    sellerId;
            @SerializedName("end_time")
            public    String endTime;
            @SerializedName("type")
            public    int    type;
        }

        public static class CmntInfoBean {
            @SerializedName("integrate_score")
            public    int integrateScore;
        }
    }
}
