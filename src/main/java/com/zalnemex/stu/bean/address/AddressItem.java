/*
 * Carries one saved delivery address, either filled after the no-argument constructor or restored
 * from a Parcel. There are getters only, so other classes cannot change an instance. writeToParcel
 * and the Parcel constructor share one field order, and any field added later has to go into both
 * at the same place.
 */
package com.zalnemex.stu.bean.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user: contact, map point (gps_addr with its coordinates as text) and
 * the detail typed in. is_reachable 1 means the seller delivers there.
 */
public class AddressItem implements Parcelable {
    private int id;
    private String name;
    private String phone;
    /**
     * An int code whose meaning getSex gives; it is 0 if never filled.
     */
    private int sex;
    private String gps_addr;
    private String detail_addr;
    /**
     * Latitude and longitude stay strings as received; a caller that needs numbers must parse them
     * and handle null or malformed text.
     */
    private String latitude;
    private String longitude;
    private int is_reachable;

    /**
     * Leaves every int at 0 and every string null until something fills them.
     */
    public AddressItem() {
    }

    /**
     * Reads id, name, phone, sex, gps_addr, detail_addr, latitude, longitude, is_reachable in the
     * order they were written; a read out of order shifts every later value.
     */
    protected AddressItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        sex = in.readInt();
        gps_addr = in.readString();
        detail_addr = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        is_reachable = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(sex);
        dest.writeString(gps_addr);
        dest.writeString(detail_addr);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeInt(is_reachable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressItem> CREATOR = new Creator<AddressItem>() {
        @Override
        public AddressItem createFromParcel(Parcel in) {
            return new AddressItem(in);
        }

        @Override
        public AddressItem[] newArray(int size) {
            return new AddressItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 1 for a man, 2 for a woman.
     */
    public int getSex() {
        return sex;
    }

    public String getGps_addr() {
        return gps_addr;
    }

    public String getDetail_addr() {
        return detail_addr;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getIs_reachable() {
        return is_reachable;
    }
}
