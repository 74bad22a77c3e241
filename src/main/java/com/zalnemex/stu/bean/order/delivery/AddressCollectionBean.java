/*
 * Groups addresses into two lists of AddressItem, available and invalid, and passes both through a
 * Parcel. Reading and writing handle the lists in the same order, available first.
 */
package com.zalnemex.stu.bean.order.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnemex.stu.bean.address.AddressItem;

import java.util.List;

/**
 * 地址集合bean
 */
public class AddressCollectionBean implements Parcelable {

    public AddressCollectionBean() {
    }

    /**
     * A list written as null comes back null here, and an empty list comes back as an empty
     * ArrayList.
     */
    protected AddressCollectionBean(Parcel in) {
        availableAddress = in.createTypedArrayList(AddressItem.CREATOR);
        invalidAddress = in.createTypedArrayList(AddressItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(availableAddress);
        dest.writeTypedList(invalidAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressCollectionBean> CREATOR = new Creator<AddressCollectionBean>() {
        @Override
        public AddressCollectionBean createFromParcel(Parcel in) {
            return new AddressCollectionBean(in);
        }

        @Override
        public AddressCollectionBean[] newArray(int size) {
            return new AddressCollectionBean[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made by the caller show in this bean.
     */
    public List<AddressItem> getAvailableAddress() {
        return availableAddress;
    }

    public void setAvailableAddress(List<AddressItem> availableAddress) {
        this.availableAddress = availableAddress;
    }

    public List<AddressItem> getInvalidAddress() {
        return invalidAddress;
    }

    public void setInvalidAddress(List<AddressItem> invalidAddress) {
        this.invalidAddress = invalidAddress;
    }

    /**
     * These fields are package-private, so classes in the same package can read and replace the
     * lists without the setters.
     */
    List<AddressItem> availableAddress;
    List<AddressItem> invalidAddress;

}
