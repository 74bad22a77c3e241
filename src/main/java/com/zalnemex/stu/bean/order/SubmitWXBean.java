/*
 * Holds the result of submitting an order for WeChat payment: an order id and a nested block of
 * prepay parameters, both filled from JSON by Gson through the SerializedName keys. Only orderId
 * goes through the Parcel, so a copy rebuilt by CREATOR has orderId set and prepay left null.
 */
package com.zalnemex.stu.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付bean
 */
public class SubmitWXBean implements Parcelable {

    @SerializedName("order_id")
    public int orderId;
    @SerializedName("prepay")
    public PrepayBean prepay;


    /**
     * Leaves orderId at its default of 0; callers that need it set assign the public field
     * afterwards.
     */
    public SubmitWXBean(PrepayBean prepay) {
        this.prepay = prepay;
    }

    public SubmitWXBean() {
    }


    /**
     * Must read in the same order and types as writeToParcel, which writes one int.
     */
    protected SubmitWXBean(Parcel in) {
        orderId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
    }


    @Override
    public String toString() {
        return "SubmitWXBean{" +
                "orderId=" + orderId +
                ", prepay=" + prepay +
                '}';
    }

    public static class PrepayBean {

        /**
         * The Java field cannot be named package because that is a reserved word, so the
         * annotation maps the JSON key onto packageX.
         */
        @SerializedName("package")
        public String packageX;
        /**
         * Parsed as an int, so the JSON value must be a whole number within int range.
         */
        @SerializedName("timestamp")
        public int timestamp;
        @SerializedName("sign")
        public String sign;
        @SerializedName("partnerid")
        public String partnerid;
        @SerializedName("appid")
        public String appid;
        @SerializedName("prepayid")
        public String prepayid;
        @SerializedName("noncestr")
        public String noncestr;


        @Override
        public String toString() {
            return "PrepayBean{" +
                    "packageX='" + packageX + '\'' +
                    ", timestamp=" + timestamp +
                    ", sign='" + sign + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", appid='" + appid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    '}';
        }
    }

    public static final Creator<SubmitWXBean> CREATOR = new Creator<SubmitWXBean>() {
        @Override
        public SubmitWXBean createFromParcel(Parcel in) {
            return new SubmitWXBean(in);
        }

        @Override
        public SubmitWXBean[] newArray(int size) {
            return new SubmitWXBean[size];
        }
    };
}
