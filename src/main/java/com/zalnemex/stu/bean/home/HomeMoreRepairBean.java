/*
 * Holds a count and a list of order entries reused from CuckooInfo.OrderListBean. It has
 * Parcelable support through CREATOR and a toString for debugging.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeMoreRepairBean implements Parcelable {

    public int count;
    public List<CuckooInfo.OrderListBean> list;

    protected HomeMoreRepairBean(Parcel in) {
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeMoreRepairBean> CREATOR = new Creator<HomeMoreRepairBean>() {
        @Override
        public HomeMoreRepairBean createFromParcel(Parcel in) {
            return new HomeMoreRepairBean(in);
        }

        @Override
        public HomeMoreRepairBean[] newArray(int size) {
            return new HomeMoreRepairBean[size];
        }
    };

    @Override
    public String toString() {
        // String concatenation calls list.toString(), which prints null for a null list.
        // OrderListBean defines no toString of its own, so its elements print as class name and
        // hash.
        return "HomeMoreRepairBean{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }
}
