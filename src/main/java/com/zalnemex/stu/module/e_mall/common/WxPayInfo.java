/*
 * Holds the seven string fields of a payment request and lets them travel between Android
 * components as a Parcelable. Gson maps the JSON key package onto packageVal, since package is a
 * Java keyword. Fields are written to and read from the parcel in one fixed order.
 */
package com.zalnemex.stu.module.e_mall.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WxPayInfo implements Parcelable {
    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageVal;
    public String timestamp;
    public String sign;
    public String noncestr;

    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the reads in the Parcel constructor exactly;
        // swapping two would put values into the wrong fields with no error.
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
        // timestamp is printed without quotes, unlike the other fields.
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
