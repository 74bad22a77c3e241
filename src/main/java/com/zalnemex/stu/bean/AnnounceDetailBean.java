/*
 * Holds one announcement record, filled by Gson through the SerializedName keys, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes twelve values and the
 * Parcel constructor reads them back in the same sequence, so the two lists must always change
 * together. The CREATOR field is what the platform calls to rebuild single instances and arrays
 * from a Parcel.
 */
package com.zalnemex.stu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AnnounceDetailBean implements Parcelable {
    @SerializedName("status")
    public int status;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("campus_id")
    public int campusId;
    @SerializedName("first_img")
    public String firstImg;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("create_user")
    public int createUser;
    @SerializedName("is_top")
    public int isTop;
    @SerializedName("intro")
    public String intro;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_user")
    public int updateUser;
    @SerializedName("id")
    public int id;

    /**
     * A Parcel carries no field names, so reads must match writeToParcel position by position;
     * swapping the title and firstImg reads, for example, would put the title text into firstImg
     * and the image value into title.
     */
    protected AnnounceDetailBean(Parcel in) {
        status = in.readInt();
        updateTime = in.readString();
        campusId = in.readInt();
        firstImg = in.readString();
        title = in.readString();
        content = in.readString();
        createUser = in.readInt();
        isTop = in.readInt();
        intro = in.readString();
        createTime = in.readString();
        updateUser = in.readInt();
        id = in.readInt();
    }

    /**
     * writeString accepts null and readString returns it as null, so text fields that were never
     * set survive the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(updateTime);
        dest.writeInt(campusId);
        dest.writeString(firstImg);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(createUser);
        dest.writeInt(isTop);
        dest.writeString(intro);
        dest.writeString(createTime);
        dest.writeInt(updateUser);
        dest.writeInt(id);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must be public, static and named CREATOR for the platform to find it when unparcelling.
     */
    public static final Creator<AnnounceDetailBean> CREATOR = new Creator<AnnounceDetailBean>() {
        @Override
        public AnnounceDetailBean createFromParcel(Parcel in) {
            return new AnnounceDetailBean(in);
        }

        @Override
        public AnnounceDetailBean[] newArray(int size) {
            return new AnnounceDetailBean[size];
        }
    };
}
