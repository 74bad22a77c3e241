/*
 * Bundles the three lists shown on a home index (banners, service entries and modes) into one
 * Parcelable. writeToParcel and the Parcel constructor handle the lists in the fixed order banner,
 * service, mode, each through the element type's CREATOR. The nested ModeInfo parcels its five
 * fields the same way.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeIndexInfo implements Parcelable {
    public List<BannerBean> banner_list;
    public List<AppListBean> srv_list;
    public List<ModeInfo> mode_list;

    protected HomeIndexInfo(Parcel in) {
        // Reads follow the writeToParcel order. Swapping two lines would hand AppListBean data to
        // BannerBean.CREATOR. A list written as null comes back as null.
        banner_list = in.createTypedArrayList(BannerBean.CREATOR);
        srv_list = in.createTypedArrayList(AppListBean.CREATOR);
        mode_list = in.createTypedArrayList(ModeInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(banner_list);
        dest.writeTypedList(srv_list);
        dest.writeTypedList(mode_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeIndexInfo> CREATOR = new Creator<HomeIndexInfo>() {
        @Override
        public HomeIndexInfo createFromParcel(Parcel in) {
            return new HomeIndexInfo(in);
        }

        @Override
        public HomeIndexInfo[] newArray(int size) {
            return new HomeIndexInfo[size];
        }
    };

    /**
     * One mode entry with web and app URIs. It is Parcelable by itself so it can sit inside
     * mode_list.
     */
    public static class ModeInfo implements Parcelable {
        public int id;
        public String title;
        public String project_name;
        public String web_uri;
        public String app_uri;

        /**
         * Reads one int and then four strings, matching writeToParcel below.
         */
        protected ModeInfo(Parcel in) {
            id = in.readInt();
            title = in.readString();
            project_name = in.readString();
            web_uri = in.readString();
            app_uri = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(project_name);
            dest.writeString(web_uri);
            dest.writeString(app_uri);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ModeInfo> CREATOR = new Creator<ModeInfo>() {
            @Override
            public ModeInfo createFromParcel(Parcel in) {
                return new ModeInfo(in);
            }

            @Override
            public ModeInfo[] newArray(int size) {
                return new ModeInfo[size];
            }
        };

        /**
         * Produces a readable dump for logging; it has no effect on parcelling or parsing.
         */
        @Override
        public String toString() {
            return "ModeInfo{" +
                    "app_ids=" + id +
                    ", title='" + title + '\'' +
                    ", project_name='" + project_name + '\'' +
                    ", web_uri='" + web_uri + '\'' +
                    ", app_uri='" + app_uri + '\'' +
                    '}';
        }
    }
}
