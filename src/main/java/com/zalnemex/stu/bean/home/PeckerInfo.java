/*
 * Models one home-page section read from JSON and passed on as a Parcelable. The SerializedName
 * annotations tie each field to its JSON key, so renaming a Java field does not change which key
 * fills it. PeckerInfo writes its title and link and then the project list, and each
 * ProjectListBean writes its own five fields; reading reverses this through the nested CREATOR, so
 * the read and write orders of both classes must stay in step.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home section of entrepreneurship/employment projects: a title, a "more" link and the projects.
 */
public class PeckerInfo implements Parcelable {
    @SerializedName("title")
    public String title;
    @SerializedName("more_url")
    public String moreUrl;
    /**
     * Filled from the project_list key; a missing key leaves it null.
     */
    @SerializedName("project_list")
    public List<ProjectListBean> projectList;

    /**
     * The only constructor takes a Parcel; it reads title, moreUrl and then the projects in
     * writeToParcel's order.
     */
    protected PeckerInfo(Parcel in) {
        title = in.readString();
        moreUrl = in.readString();
        projectList = in.createTypedArrayList(ProjectListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(moreUrl);
        // writeTypedList writes a marker for a null list that createTypedArrayList reads back as
        // null, so a missing list stays missing after the round trip.
        dest.writeTypedList(projectList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PeckerInfo> CREATOR = new Creator<PeckerInfo>() {
        @Override
        public PeckerInfo createFromParcel(Parcel in) {
            return new PeckerInfo(in);
        }

        @Override
        public PeckerInfo[] newArray(int size) {
            return new PeckerInfo[size];
        }
    };

    /**
     * One project; id picks its detail page.
     */
    public static class ProjectListBean implements Parcelable {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("intro")
        public String intro;
        @SerializedName("logo_url")
        public String logoUrl;
        /**
         * Kept as the text received; no date parsing happens here.
         */
        @SerializedName("create_time")
        public String createTime;

        /**
         * Reads id, title, intro, logoUrl and createTime in the order writeToParcel writes them.
         */
        protected ProjectListBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            intro = in.readString();
            logoUrl = in.readString();
            createTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(intro);
            dest.writeString(logoUrl);
            dest.writeString(createTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProjectListBean> CREATOR = new Creator<ProjectListBean>() {
            @Override
            public ProjectListBean createFromParcel(Parcel in) {
                return new ProjectListBean(in);
            }

            @Override
            public ProjectListBean[] newArray(int size) {
                return new ProjectListBean[size];
            }
        };
    }
}
