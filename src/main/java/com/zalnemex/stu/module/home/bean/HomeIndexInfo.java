/*
 * Groups three lists for a home screen (banners, modules and service apps) and moves them through
 * a Parcel as typed lists. The constructor and writeToParcel handle the lists in the same order,
 * and each element type supplies its own CREATOR for reading. The nested ModeInfo describes one
 * module and follows the same pattern of writing fields and reading them back in order.
 */
package com.zalnemex.stu.module.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnemex.stu.bean.home.BannerBean;

import java.util.List;

public class HomeIndexInfo implements Parcelable {

    public List<BannerBean> banner_list;//	轮播
    public List<ModeInfo> mode_list;//	模块列表
    public List<AppListBean> srv_list;

    protected HomeIndexInfo(Parcel in) {
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // as null rather than empty.
        banner_list = in.createTypedArrayList(BannerBean.CREATOR);
        mode_list = in.createTypedArrayList(ModeInfo.CREATOR);
        srv_list = in.createTypedArrayList(AppListBean.CREATOR);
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

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Any value added here needs a matching read in the constructor, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count followed by each element, or a null marker when the list
        // is null.
        dest.writeTypedList(banner_list);
        dest.writeTypedList(mode_list);
        dest.writeTypedList(srv_list);
    }
    //	模块列表
    public static class ModeInfo implements Parcelable{
        public int id;//	模块id
        public String title;//	模块名字
        public String project_name;//	区别用的key
        public String web_uri;//	模块h5地址
        public String app_uri;//	跳转url

        /**
         * Reads id first, then title, project_name, web_uri and app_uri, matching the write order
         * in writeToParcel below; a new field must go at the same position in both.
         */
        protected ModeInfo(Parcel in) {
            id = in.readInt();
            title = in.readString();
            project_name = in.readString();
            web_uri = in.readString();
            app_uri = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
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
