/*
 * Holds one banner entry and lets it pass between components in a Parcel. The Parcel constructor
 * reads id, title and banner_img in the order writeToParcel writes them.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A banner page: its image and title; id is the announcement (or mall banner) it opens.
 */
public class BannerBean implements Parcelable {
    /**
     * The fields are public with no accessors, so any caller can read or change them directly.
     */
    public int id;
    public String title;
    public String banner_img;

    public BannerBean() {
    }

    /**
     * Must keep the same order as writeToParcel: int first, then the two strings.
     */
    protected BannerBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        banner_img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(banner_img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
