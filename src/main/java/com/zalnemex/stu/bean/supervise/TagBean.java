/*
 * Gson model of a post's title tag, an id and a display name, that can also be parcelled. The
 * parcel constructor reads the int and then the string, in the same order that writeToParcel
 * writes them.
 */
package com.zalnemex.stu.bean.supervise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A title tag of a supervision post (consult, propose, praise, complain...).
 */
public class TagBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * Reads the values in the order writeToParcel wrote them; the two sides must change together.
     */
    protected TagBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel in) {
            return new TagBean(in);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
