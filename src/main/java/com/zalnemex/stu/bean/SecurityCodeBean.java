/*
 * Parcelable holder for one int, remains, so it can be passed between Android components.
 * writeToParcel writes that single int and the Parcel constructor reads it back, and the CREATOR
 * is what the platform calls to rebuild instances or arrays.
 */
package com.zalnemex.stu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityCodeBean implements Parcelable {
    public int remains;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.remains);
    }

    /**
     * Leaves remains at 0 for callers that assign the field afterward.
     */
    public SecurityCodeBean() {
    }

    protected SecurityCodeBean(Parcel in) {
        this.remains = in.readInt();
    }

    public static final Parcelable.Creator<SecurityCodeBean> CREATOR = new Parcelable.Creator<SecurityCodeBean>() {
        @Override
        public SecurityCodeBean createFromParcel(Parcel source) {
            return new SecurityCodeBean(source);
        }

        @Override
        public SecurityCodeBean[] newArray(int size) {
            return new SecurityCodeBean[size];
        }
    };
}
