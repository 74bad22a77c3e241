/*
 * Carries one payment-check value, the is_pay string, across Android components as a Parcelable.
 * The constructor reads back exactly the single string that writeToParcel writes.
 */
package com.zalnemex.stu.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 检查支付
 */
public class CheckPayBean implements Parcelable {
    public String is_pay;

    /**
     * This is the only constructor, so instances here come from CREATOR reading a Parcel.
     */
    protected CheckPayBean(Parcel in) {
        is_pay = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(is_pay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckPayBean> CREATOR = new Creator<CheckPayBean>() {
        @Override
        public CheckPayBean createFromParcel(Parcel in) {
            return new CheckPayBean(in);
        }

        @Override
        public CheckPayBean[] newArray(int size) {
            return new CheckPayBean[size];
        }
    };
}
