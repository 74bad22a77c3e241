/*
 * Leaf entry of the category tree: an id, a name and a rule id, mapped from the JSON keys id, name
 * and rule_id and carried between screens in a Parcel. There are getters only, so other classes
 * cannot change the values after parsing or unparceling.
 */
package com.zalnemex.stu.bean.supervise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Third level of the supervision categories; ruleId is the work-order rule a post under it gets.
 */
public class ChildProjectBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Arrives as an int; if the rule_id key is missing it stays 0.
     */
    @SerializedName("rule_id")
    private int ruleId;

    /**
     * Reads id, name and ruleId in the order writeToParcel writes them.
     */
    protected ChildProjectBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        ruleId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(ruleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChildProjectBean> CREATOR = new Creator<ChildProjectBean>() {
        @Override
        public ChildProjectBean createFromParcel(Parcel in) {
            return new ChildProjectBean(in);
        }

        @Override
        public ChildProjectBean[] newArray(int size) {
            return new ChildProjectBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRuleId() {
        return ruleId;
    }
}
