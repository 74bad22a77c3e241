/*
 * Holds a count and a list of order entries and passes them through a Parcel. Only count is
 * written by writeToParcel and read by the constructor, so an instance rebuilt from a Parcel has
 * list left null. toString prints both fields.
 */
package com.zalnemex.stu.module.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnemex.stu.bean.home.CuckooInfo;

import java.util.List;

public class HomeMoreRepairBean implements Parcelable {

    public int count;
    public List<CuckooInfo.OrderListBean> list;


    protected HomeMoreRepairBean(Parcel in) {
        // count is the single value read here; list keeps its default of null.
        count = in.readInt();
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "HomeMoreRepairBean{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }
}
