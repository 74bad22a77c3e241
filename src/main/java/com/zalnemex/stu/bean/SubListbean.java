/*
 * One node of a tree: an id, a display name and child nodes of the same type in sub_list. The node
 * travels as a Parcelable, and both writeToParcel and the Parcel constructor recurse into the
 * children through CREATOR.
 */
package com.zalnemex.stu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One entry of a multi-level picker (area, building, floor or project levels) with its children
 * in sub_list.
 */
public class SubListbean implements Parcelable {
    private int id;
    private String name;
    private List<SubListbean> sub_list;

    public SubListbean() {
    }

    /**
     * Reads id, name and children in the order writeToParcel writes them; a new field must go to
     * the same place in both methods.
     */
    protected SubListbean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        sub_list = in.createTypedArrayList(CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubListbean> getSub_list() {
        return sub_list;
    }

    public void setSub_list(List<SubListbean> sub_list) {
        this.sub_list = sub_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // A null sub_list is written as a marker that createTypedArrayList reads back as null, so
        // leaf nodes keep null rather than an empty list.
        dest.writeTypedList(sub_list);
    }

    public static final Creator<SubListbean> CREATOR = new Creator<SubListbean>() {
        @Override
        public SubListbean createFromParcel(Parcel in) {
            return new SubListbean(in);
        }

        @Override
        public SubListbean[] newArray(int size) {
            return new SubListbean[size];
        }
    };

    @Override
    public String toString() {
        return "SubListbean{id=" + id + ", name='" + name + "', sub_list=" + sub_list + "}";
    }
}
