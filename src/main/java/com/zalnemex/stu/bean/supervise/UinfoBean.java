/*
 * Gson model of a post or reply author, parcelable so it can travel with the beans that hold it.
 * The uid field accepts either backend key, and name and avatar are plain strings. The parcel
 * constructor reads uid, name and avatar in the same order that writeToParcel writes them.
 */
package com.zalnemex.stu.bean.supervise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Author of a supervision post or reply.
 */
public class UinfoBean implements Parcelable {
    // Other uinfo objects of the backend name the user id "id".
    @SerializedName(value = "uid", alternate = {"id"})
    private int uid;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;

    /**
     * The order uid, name, avatar must match writeToParcel; a Parcel keeps no field names.
     */
    protected UinfoBean(Parcel in) {
        uid = in.readInt();
        name = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(name);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UinfoBean> CREATOR = new Creator<UinfoBean>() {
        @Override
        public UinfoBean createFromParcel(Parcel in) {
            return new UinfoBean(in);
        }

        @Override
        public UinfoBean[] newArray(int size) {
            return new UinfoBean[size];
        }
    };

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
