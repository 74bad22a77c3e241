/*
 * First tier of a category tree delivered by a config response. It is read from JSON through the
 * SerializedName keys and passed between screens as a Parcelable. Each AreaBean holds ProjectBean
 * children that are written and read through ProjectBean.CREATOR, so their Parcel order is part of
 * this class's order.
 */
package com.zalnemex.stu.bean.supervise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * First level of the supervision categories, holding its projects.
 */
public class AreaBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Filled from the item_list key; it stays null when that key is missing.
     */
    @SerializedName("item_list")
    private List<ProjectBean> itemList;

    /**
     * The only constructor takes a Parcel and reads id, name and then the child list, in the order
     * writeToParcel writes them.
     */
    protected AreaBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        itemList = in.createTypedArrayList(ProjectBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(itemList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel in) {
            return new AreaBean(in);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProjectBean> getItemList() {
        return itemList;
    }
}
