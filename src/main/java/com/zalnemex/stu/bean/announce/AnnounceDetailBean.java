/*
 * Holds one announcement record as plain public fields and lets Android pass it between components
 * as a Parcelable. writeToParcel flattens the twenty fields, ten ints and ten strings, in a fixed
 * sequence. The Parcel constructor reads them back in exactly that sequence. CREATOR is the entry
 * point the platform calls to rebuild single instances and arrays.
 */
package com.zalnemex.stu.bean.announce;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnounceDetailBean implements Parcelable {
    public int type;
    public String url;
    public int status;
    public String update_time;
    public int campus_id;
    public String publish_time;
    public String title;
    public int sticky_flag;
    public int create_user;
    public String content;
    public String intro;
    public int banner_no;
    public String create_time;
    public int update_user;
    public String sticky_time;
    public int banner_flag;
    public String banner_img;
    public int group_id;
    public int id;
    public String read_count;

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor, so the parcel carries no special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is a contract with the Parcel constructor. Adding or moving a field needs
        // the same change in both places, or every later read shifts; for example, a readInt would
        // land on the slot where url was written.
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.status);
        dest.writeString(this.update_time);
        dest.writeInt(this.campus_id);
        dest.writeString(this.publish_time);
        dest.writeString(this.title);
        dest.writeInt(this.sticky_flag);
        dest.writeInt(this.create_user);
        dest.writeString(this.content);
        dest.writeString(this.intro);
        dest.writeInt(this.banner_no);
        dest.writeString(this.create_time);
        dest.writeInt(this.update_user);
        dest.writeString(this.sticky_time);
        dest.writeInt(this.banner_flag);
        dest.writeString(this.banner_img);
        dest.writeInt(this.group_id);
        dest.writeInt(this.id);
        dest.writeString(this.read_count);
    }

    /**
     * The empty constructor leaves the ints at 0 and the strings null, for code that fills the
     * public fields directly.
     */
    public AnnounceDetailBean() {
    }

    protected AnnounceDetailBean(Parcel in) {
        this.type = in.readInt();
        this.url = in.readString();
        this.status = in.readInt();
        this.update_time = in.readString();
        this.campus_id = in.readInt();
        this.publish_time = in.readString();
        this.title = in.readString();
        this.sticky_flag = in.readInt();
        this.create_user = in.readInt();
        this.content = in.readString();
        this.intro = in.readString();
        this.banner_no = in.readInt();
        this.create_time = in.readString();
        this.update_user = in.readInt();
        this.sticky_time = in.readString();
        this.banner_flag = in.readInt();
        this.banner_img = in.readString();
        this.group_id = in.readInt();
        this.id = in.readInt();
        this.read_count = in.readString();
    }

    /**
     * Parcelable requires this field: the platform looks it up by name to recreate objects, so it
     * must stay public static final and be named CREATOR.
     */
    public static final Parcelable.Creator<AnnounceDetailBean> CREATOR = new Parcelable.Creator<AnnounceDetailBean>() {
        @Override
        public AnnounceDetailBean createFromParcel(Parcel source) {
            return new AnnounceDetailBean(source);
        }

        @Override
        public AnnounceDetailBean[] newArray(int size) {
            return new AnnounceDetailBean[size];
        }
    };
}
