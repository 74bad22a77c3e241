/*
 * Model of a post's latest handling note, filled by Gson from the backend keys and able to travel
 * through an Android Parcel. A Parcel stores values without names, so the parcel constructor must
 * read id, content and createTime in the same order that writeToParcel writes them. The fields
 * have only getters, so their values come from Gson or from a parcel.
 */
package com.zalnemex.stu.bean.supervise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The latest handling note of a supervision post.
 */
public class LatestNoteInfoBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private String createTime;

    /**
     * Reads the three values in the order writeToParcel wrote them; swapping the two string reads
     * would put the time into content.
     */
    protected LatestNoteInfoBean(Parcel in) {
        id = in.readInt();
        content = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the bean or an array of
     * it from a Parcel.
     */
    public static final Creator<LatestNoteInfoBean> CREATOR = new Creator<LatestNoteInfoBean>() {
        @Override
        public LatestNoteInfoBean createFromParcel(Parcel in) {
            return new LatestNoteInfoBean(in);
        }

        @Override
        public LatestNoteInfoBean[] newArray(int size) {
            return new LatestNoteInfoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
