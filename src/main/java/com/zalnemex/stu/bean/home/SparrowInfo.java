/*
 * Models a titled home block of voice posts with a list of type strings, filled through Gson keys
 * and made Parcelable. The outer class writes moreUrl, title and typeList and reads them back in
 * that order. The nested VoiceListBean parcels its own counters and strings the same way. It also
 * holds a UinfoBean author object that has only Gson mappings.
 */
package com.zalnemex.stu.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SparrowInfo implements Parcelable {
    @SerializedName("more_url")
    public String moreUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("type_list")
    public List<String> typeList;
    @SerializedName("voice_list")
    public List<VoiceListBean> voiceList;

    /**
     * Reads two strings and then a string list, in writeToParcel order. A list written as null
     * comes back as null.
     */
    protected SparrowInfo(Parcel in) {
        moreUrl = in.readString();
        title = in.readString();
        typeList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moreUrl);
        dest.writeString(title);
        dest.writeStringList(typeList);
    }

    public static final Creator<SparrowInfo> CREATOR = new Creator<SparrowInfo>() {
        @Override
        public SparrowInfo createFromParcel(Parcel in) {
            return new SparrowInfo(in);
        }

        @Override
        public SparrowInfo[] newArray(int size) {
            return new SparrowInfo[size];
        }
    };

    /**
     * Represents a single post. Being Parcelable itself, it can be passed alone or as an element
     * of a typed list.
     */
    public static class VoiceListBean implements Parcelable{
        @SerializedName("read_count")
        public    int         readCount;
        @SerializedName("uid")
        public    int         uid;
        @SerializedName("title")
        public    String      title;
        @SerializedName("create_time")
        public    String      createTime;
        @SerializedName("id")
        public    int         id;
        @SerializedName("tag_id")
        public    int         tagId;
        @SerializedName("tag_name")
        public    String      tagName;
        @SerializedName("reply_count")
        public    int         replyCount;
        @SerializedName("uinfo")
        public    UinfoBean   uinfo;

        /**
         * Reads eight values, five ints and three strings, in the same order writeToParcel writes
         * them. Here createTime comes after replyCount, unlike in the field declarations.
         */
        protected VoiceListBean(Parcel in) {
            readCount = in.readInt();
            uid = in.readInt();
            title = in.readString();
            tagId = in.readInt();
            tagName = in.readString();
            replyCount = in.readInt();
            createTime = in.readString();
            id = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(readCount);
            dest.writeInt(uid);
            dest.writeString(title);
            dest.writeInt(tagId);
            dest.writeString(tagName);
            dest.writeInt(replyCount);
            dest.writeString(createTime);
            dest.writeInt(id);
        }

        /**
         * Public, static, final and named CREATOR so the platform can find it when rebuilding
         * posts.
         */
        public static final Creator<VoiceListBean> CREATOR = new Creator<VoiceListBean>() {
            @Override
            public VoiceListBean createFromParcel(Parcel in) {
                return new VoiceListBean(in);
            }

            @Override
            public VoiceListBean[] newArray(int size) {
                return new VoiceListBean[size];
            }
        };

        /**
         * A minimal author view for a post (id, avatar and nick name), filled through Gson keys.
         */
        public static class UinfoBean {
            @SerializedName("id")
            public int id;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("nick_name")
            public String nickName;
        }
    }
}
