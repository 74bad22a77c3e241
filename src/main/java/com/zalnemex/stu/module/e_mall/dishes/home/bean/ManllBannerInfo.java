/*
 * Carries one banner entry (id, title, order number, image) and lets Android pass it between
 * components through a Parcel.
 */
package com.zalnemex.stu.module.e_mall.dishes.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ManllBannerInfo implements Parcelable{

    public int id;
    public String title;
    public String order_no;
    public String image;

    /**
     * Reads fields in the same order writeToParcel writes them: int id, then title, order_no and
     * image; changing one order without the other misassigns the strings.
     */
    protected ManllBannerInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        order_no = in.readString();
        image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(order_no);
        dest.writeString(image);
    }

    public static final Creator<ManllBannerInfo> CREATOR = new Creator<ManllBannerInfo>() {
        @Override
        public ManllBannerInfo createFromParcel(Parcel in) {
            return new ManllBannerInfo(in);
        }

        @Override
        public ManllBannerInfo[] newArray(int size) {
            return new ManllBannerInfo[size];
        }
    };
}
