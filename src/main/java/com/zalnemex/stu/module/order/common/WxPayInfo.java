/*
 * Carries the WeChat pay parameters and is parcelable, so it can travel in an Intent or Bundle.
 * Gson fills the fields from JSON keys of the same names, except the key "package", which maps to
 * packageVal.
 */
package com.zalnemex.stu.module.order.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WxPayInfo implements Parcelable {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key needs this annotation to land in packageVal.
     */
    @SerializedName("package")
    public String packageVal;
    public String timestamp;
    public String sign;
    public String noncestr;


    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the correct flag value.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in a fixed order that the Parcel constructor reads back one by one.
        // Adding a field means adding it at the same position in both places, or every later value
        // is shifted.
        dest.writeString(this.appid);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.packageVal);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
        dest.writeString(this.noncestr);
    }

    public WxPayInfo() {
    }

    protected WxPayInfo(Parcel in) {
        this.appid = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.packageVal = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
        this.noncestr = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR for getParcelableExtra and similar calls to rebuild
     * instances.
     */
    public static final Parcelable.Creator<WxPayInfo> CREATOR = new Parcelable.Creator<WxPayInfo>() {
        @Override
        public WxPayInfo createFromParcel(Parcel source) {
            return new WxPayInfo(source);
        }

        @Override
        public WxPayInfo[] newArray(int size) {
            return new WxPayInfo[size];
        }
    };

    @Override
    public String toString() {
        // Prints every field, sign included. timestamp is the only value not wrapped in quotes.
        return "WxPayInfo{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", packageVal='" + packageVal + '\'' +
                ", timestamp=" + timestamp +
                ", sign='" + sign + '\'' +
                ", noncestr='" + noncestr + '\'' +
                '}';
    }
}
