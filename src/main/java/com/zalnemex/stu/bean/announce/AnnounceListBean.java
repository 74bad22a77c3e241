/*
 * Wraps a count and a list of announcement records so a whole page can be parcelled in one go.
 * Each element is handled by AnnounceDetailBean's own writeToParcel and CREATOR.
 */
package com.zalnemex.stu.bean.announce;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AnnounceListBean implements Parcelable {
    public int count;
    public List<AnnounceDetailBean> list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // writeTypedList stores the size, or a marker for null, and then each element. A null list
        // therefore reads back as null rather than as an empty list.
        dest.writeTypedList(this.list);
    }

    public AnnounceListBean() {
    }

    protected AnnounceListBean(Parcel in) {
        this.count = in.readInt();
        this.list = in.createTypedArrayList(AnnounceDetailBean.CREATOR);
    }

    public static final Parcelable.Creator<AnnounceListBean> CREATOR = new Parcelable.Creator<AnnounceListBean>() {
        @Override
        public AnnounceListBean createFromParcel(Parcel source) {
            return new AnnounceListBean(source);
        }

        @Override
        public AnnounceListBean[] newArray(int size) {
            return new AnnounceListBean[size];
        }
    };
}
