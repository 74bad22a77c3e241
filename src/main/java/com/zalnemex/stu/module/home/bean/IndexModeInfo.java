package com.zalnemex.stu.module.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnemex.stu.bean.home.CuckooInfo;
import com.zalnemex.stu.bean.home.PeckerInfo;
import com.zalnemex.stu.bean.home.PelicanInfo;
import com.zalnemex.stu.bean.home.PloverInfo;
import com.zalnemex.stu.bean.home.SparrowInfo;

//模块 布谷 麻雀 鸸鹋 啄木鸟
public class IndexModeInfo implements Parcelable {
//    布谷信息
    public CuckooInfo cuckoo_info;
//    麻雀信息
    public SparrowInfo sparrow_info;
//    鸸鹋信息
    public PloverInfo plover_info;
//    鹈鹕信息
    public PelicanInfo pelican_info;
//    啄木鸟信息
    public PeckerInfo pecker_info;

    protected IndexModeInfo(Parcel in) {
        // Reads the five objects in the order they are written: sparrow, plover, pelican, pecker,
        // cuckoo. A null written on the other side comes back as null.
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
        // The order here must match the constructor's reads. Each type needs its Creator reachable
        // through the class loader passed there.
        dest.writeParcelable(sparrow_info, flags);
        dest.writeParcelable(plover_info, flags);
        dest.writeParcelable(pelican_info, flags);
        dest.writeParcelable(pecker_info, flags);
        dest.writeParcelable(cuckoo_info, flags);
    }
}
