/*
 * Holds two lists of repair addresses, one for available and one for invalid entries, and carries
 * them between Android components as a Parcelable. writeToParcel writes the available list before
 * the invalid one, and the Parcel constructor reads them back in that same order through
 * RepairAddressBean.CREATOR, so the two methods must change together. Getters and setters share
 * the list references rather than copying them.
 */
package com.zalnemex.stu.bean.repair;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnemex.stu.bean.repair.create.RepairAddressBean;

import java.util.List;

/**
 * 宿舍地址集合（两种状态的）
 */
public class RepairAddressCollectionBean implements Parcelable {

    public RepairAddressCollectionBean() {
    }

    List<RepairAddressBean> invalidAddress; //不可用的地址信息

    List<RepairAddressBean> availableAddress; //可用的地址信息

    public List<RepairAddressBean> getInvalidAddress() {
        return invalidAddress;
    }

    public void setInvalidAddress(List<RepairAddressBean> invalidAddress) {
        this.invalidAddress = invalidAddress;
    }

    public List<RepairAddressBean> getAvailableAddress() {
        return availableAddress;
    }

    /**
     * Assigns the list that getAvailableAddress returns.
     */
    public void setUsavailableAddress(List<RepairAddressBean> availableAddress) {
        this.availableAddress = availableAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.availableAddress);
        dest.writeTypedList(this.invalidAddress);
    }

    protected RepairAddressCollectionBean(Parcel in) {
        // A list written as null is read back as null, not as an empty list.
        this.availableAddress = in.createTypedArrayList(RepairAddressBean.CREATOR);
        this.invalidAddress = in.createTypedArrayList(RepairAddressBean.CREATOR);
    }

    public static final Creator<RepairAddressCollectionBean> CREATOR = new Creator<RepairAddressCollectionBean>() {
        @Override
        public RepairAddressCollectionBean createFromParcel(Parcel source) {
            return new RepairAddressCollectionBean(source);
        }

        @Override
        public RepairAddressCollectionBean[] newArray(int size) {
            return new RepairAddressCollectionBean[size];
        }
    };
}
