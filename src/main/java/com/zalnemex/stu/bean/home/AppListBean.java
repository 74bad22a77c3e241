/*
 * Describes one entry of a service list. Gson names map snake_case JSON keys onto camelCase
 * fields, and Parcelable support lets the entry be handed between components.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppListBean implements Parcelable {
    /**
     * Gson matches the annotation value, not the Java field name, as the JSON key. Renaming the
     * field is harmless, but changing the string breaks the mapping.
     */
    @SerializedName("app_uri")
    public String appUri;
    @SerializedName("jump_url")
    public String jumpUrl;
    @SerializedName("logo_url")
    public String logoUrl;
    @SerializedName("id")
    public int    id;
    @SerializedName("web_uri")
    public String webUri;
    @SerializedName("name")
    public String name;

    /**
     * This is the only constructor. It reads five strings and one int in the same order
     * writeToParcel writes them, with id sitting fourth.
     */
    protected AppListBean(Parcel in) {
        appUri = in.readString();
        jumpUrl = in.readString();
        logoUrl = in.readString();
        id = in.readInt();
        webUri = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUri);
        dest.writeString(jumpUrl);
        dest.writeString(logoUrl);
        dest.writeInt(id);
        dest.writeString(webUri);
        dest.writeString(name);
    }

    public static final Creator<AppListBean> CREATOR = new Creator<AppListBean>() {
        @Override
        public AppListBean createFromParcel(Parcel in) {
            return new AppListBean(in);
        }

        @Override
        public AppListBean[] newArray(int size) {
            return new AppListBean[size];
        }
    };
}
