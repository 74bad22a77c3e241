package com.zalnemex.stu.bean.supervise;

import com.google.gson.annotations.SerializedName;

/**
 * A reply to a supervision post. userType 1 is the poster, 2 an official; uspace 3 marks a
 * user's own space (such a reply of the current user may be deleted).
 */
public class ReplyBean {
    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("layer_no")
    private int layerNo;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("uspace")
    private int uspace;
    @SerializedName("uinfo")
    private UinfoBean uinfo;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLayerNo() {
        return layerNo;
    }

    public int getUserType() {
        return userType;
    }

    public int getUspace() {
        return uspace;
    }

    public UinfoBean getUinfo() {
        return uinfo;
    }
}
