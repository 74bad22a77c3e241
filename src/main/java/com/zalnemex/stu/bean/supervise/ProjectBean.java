/*
 * Gson model of a second-level supervision category that carries its child projects and can be
 * parcelled as a whole. writeToParcel writes id, name and then the child list, and the parcel
 * constructor reads them back in that order. Each child is written and rebuilt through
 * ChildProjectBean's own Parcelable code.
 */
package com.zalnemex.stu.bean.supervise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Second level of the supervision categories, holding its child projects.
 */
public class ProjectBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("sub_list")
    private List<ChildProjectBean> subList;

    protected ProjectBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // createTypedArrayList rebuilds each child with ChildProjectBean.CREATOR, matching
        // writeTypedList below; a null list is written as -1 and read back as null, so getSubList
        // may return null.
        subList = in.createTypedArrayList(ChildProjectBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(subList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the bean through the protected constructor, which is the only constructor shown.
     */
    public static final Creator<ProjectBean> CREATOR = new Creator<ProjectBean>() {
        @Override
        public ProjectBean createFromParcel(Parcel in) {
            return new ProjectBean(in);
        }

        @Override
        public ProjectBean[] newArray(int size) {
            return new ProjectBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildProjectBean> getSubList() {
        return subList;
    }
}
