package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexModeInfo implements Parcelable {
    public SparrowInfo    sparrow_info;
    public PloverInfo     plover_info;
    public PelicanInfo    pelican_info;
    public PeckerInfo     pecker_info;
    public CuckooInfo     cuckoo_info;

    /**
     * readParcelable needs a class loader that can resolve the class name stored by
     * writeParcelable. The order sparrow, plover, pelican, pecker, cuckoo must match the writes,
     * and a null field reads back as null.
     */
    protected IndexModeInfo(Parcel in) {
        sparrow_info = in.readParcelable(SparrowInfo.class.getClassLoader());
        plover_info = in.readParcelable(PloverInfo.class.getClassLoader());
        pelican_info = in.readParcelable(PelicanInfo.class.getClassLoader());
        pecker_info = in.readParcelable(PeckerInfo.class.getClassLoader());
        cuckoo_info = in.readParcelable(CuckooInfo.class.getClassLoader());
    }

    public static final Creator<IndexModeInfo> CREATOR = new Creator<IndexModeInfo>() {
        @Override
        public IndexModeInfo createFromParcel(Parcel in) {
            return new IndexModeInfo(in);
        }

        @Override
        public IndexModeInfo[] newArray(int size) {
            return new IndexModeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sparrow_info, flags);
        dest.writeParcelable(plover_info, flags);
        dest.writeParcelable(pelican_info, flags);
        dest.writeParcelable(pecker_info, flags);
        dest.writeParcelable(cuckoo_info, flags);
    }
}
