/*
 * Gson-mapped record of one complaint, holding its type, description, image and reply details.
 * Each field is read from the JSON key named in its SerializedName.
 */
package com.zalnemex.stu.module.order.complaints.bean;

import com.google.gson.annotations.SerializedName;

public class ComplainBean {

    @SerializedName("id")
    public int id;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("type")
    public int type;
    @SerializedName("type_des")
    public String typeDes;
    @SerializedName("description")
    public String description;
    @SerializedName("img")
    public String img;
    @SerializedName("reply")
    public String reply;
    @SerializedName("is_reply")
    public int isReply;
    @SerializedName("reply_des")
    public String replyDes;
    @SerializedName("reply_time")
    public String replyTime;
}
