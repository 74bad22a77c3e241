/*
 * Holds one app entry (URIs, logo link, id and name) and carries it across Android Parcel
 * boundaries. writeToParcel writes the five fields in a fixed order, and the protected
 * constructor, reached through CREATOR, reads them back in that same order, so both must change
 * together.
 */
package com.zalnemex.stu.module.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppListBean implements Parcelable {
    public String app_uri;
    public String logo_url;
    public String jump_url;
    public int id;
    public String name;

    /**
     * Reads the strings and the int in exactly the order writeToParcel writes them; a swapped pair
     * would shift every later value.
     */
    protected AppListBean(Parcel in) {
        app_uri = in.readString();
        logo_url = in.readString();
        jump_url = in.readString();
        id = in.readInt();
        name = in.readString();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app_uri);
        dest.writeString(logo_url);
        dest.writeString(jump_url);
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AppListBean{" +
                "app_uri='" + app_uri + '\'' +
                ", log_url='" + logo_url + '\'' +
                ", jump_url='" + jump_url + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
