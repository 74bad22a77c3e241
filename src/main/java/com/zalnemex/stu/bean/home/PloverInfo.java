/*
 * Models one home-page notice section read from JSON and passed on as a Parcelable. Each field is
 * bound to its JSON key by SerializedName, so Java names can change without changing the keys.
 * PloverInfo writes its title, its link and then its notices, and each NoticeListBean writes its
 * five fields; reading reverses this through NoticeListBean.CREATOR, so the two classes' orders
 * have to match.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home section of campus notices: a title, a "more" link and the latest notices.
 */
public class PloverInfo implements Parcelable {
    @SerializedName("title")
    public String title;
    @SerializedName("more_url")
    public String moreUrl;
    /**
     * Filled from the notice_list key; it stays null when the key is missing.
     */
    @SerializedName("notice_list")
    public List<NoticeListBean> noticeList;

    /**
     * The only constructor takes a Parcel; it reads title, moreUrl and the notices in the order
     * writeToParcel wrote them.
     */
    protected PloverInfo(Parcel in) {
        title = in.readString();
        moreUrl = in.readString();
        noticeList = in.createTypedArrayList(NoticeListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(moreUrl);
        // A null list is written as a marker that createTypedArrayList turns back into null, so it
        // does not come back as an empty list.
        dest.writeTypedList(noticeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PloverInfo> CREATOR = new Creator<PloverInfo>() {
        @Override
        public PloverInfo createFromParcel(Parcel in) {
            return new PloverInfo(in);
        }

        @Override
        public PloverInfo[] newArray(int size) {
            return new PloverInfo[size];
        }
    };

    /**
     * One notice; id opens its announcement detail.
     */
    public static class NoticeListBean implements Parcelable {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("intro")
        public String intro;
        /**
         * Kept as the text received and never parsed into a date here.
         */
        @SerializedName("publish_time")
        public String publishTime;
        @SerializedName("first_img")
        public String firstImg;

        /**
         * Reads id, title, intro, publishTime and firstImg in the order writeToParcel writes them.
         */
        protected NoticeListBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            intro = in.readString();
            publishTime = in.readString();
            firstImg = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(intro);
            dest.writeString(publishTime);
            dest.writeString(firstImg);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NoticeListBean> CREATOR = new Creator<NoticeListBean>() {
            @Override
            public NoticeListBean createFromParcel(Parcel in) {
                return new NoticeListBean(in);
            }

            @Override
            public NoticeListBean[] newArray(int size) {
                return new NoticeListBean[size];
            }
        };
    }
}
