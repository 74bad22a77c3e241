/*
 * Top of the config response, holding the category tree and the tag list. Both lists are filled
 * from JSON by their keys and carried through a Parcel. Parceling hands each list to
 * AreaBean.CREATOR or TagBean.CREATOR, so the whole tree is written and read in one call.
 */
package com.zalnemex.stu.bean.supervise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Supervision post config: the three-level category rules and the title tags.
 */
public class ConfigBean implements Parcelable {
    @SerializedName("rule_list")
    private List<AreaBean> ruleList;
    @SerializedName("tag_list")
    private List<TagBean> tagList;

    protected ConfigBean(Parcel in) {
        // The rule list is read before the tag list, matching writeToParcel; swapping them would
        // read tag data with the area creator.
        ruleList = in.createTypedArrayList(AreaBean.CREATOR);
        tagList = in.createTypedArrayList(TagBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ruleList);
        dest.writeTypedList(tagList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
        @Override
        public ConfigBean createFromParcel(Parcel in) {
            return new ConfigBean(in);
        }

        @Override
        public ConfigBean[] newArray(int size) {
            return new ConfigBean[size];
        }
    };

    public List<AreaBean> getRuleList() {
        return ruleList;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }

    @Override
    public String toString() {
        // Prints each list through its elements' toString; AreaBean defines none, so areas show as
        // class name and hash code.
        return "ConfigBean{ruleList=" + ruleList + ", tagList=" + tagList + "}";
    }
}
