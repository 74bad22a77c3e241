/*
 * Holds one image record of a product, filled by Gson from img_list entries and able to travel in
 * a Parcel. writeToParcel and the Parcel constructor must handle the five fields in the same order
 * (url, createTime, isMajor, id, goodsId), or values land in the wrong fields.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MallImgListInfo implements Parcelable {

    /**
     * id : 0
     * goods_id : 0
     * url : string
     * is_major : 0
     * create_time : string
     */

    @SerializedName("id")
    public int id;
    @SerializedName("goods_id")
    public int goodsId;
    @SerializedName("url")
    public String url;
    @SerializedName("is_major")
    public int isMajor;
    @SerializedName("create_time")
    public String createTime;

    /**
     * Reads in exactly the order writeToParcel writes, so adding a field means adding it at the
     * same position in both methods.
     */
    protected MallImgListInfo(Parcel in) {
        url = in.readString();
        createTime = in.readString();
        isMajor = in.readInt();
        id = in.readInt();
        goodsId = in.readInt();
    }

    /**
     * Android calls CREATOR to rebuild single instances and typed arrays when unparcelling.
     */
    public static final Creator<MallImgListInfo> CREATOR = new Creator<MallImgListInfo>() {
        @Override
        public MallImgListInfo createFromParcel(Parcel in) {
            return new MallImgListInfo(in);
        }

        @Override
        public MallImgListInfo[] newArray(int size) {
            return new MallImgListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(createTime);
        dest.writeInt(isMajor);
        dest.writeInt(id);
        dest.writeInt(goodsId);
    }
}
