/*
 * Holds one order complaint that Gson decodes from the complaint list reply; each @SerializedName
 * binds a field to its JSON key, so Java names may change but the annotation strings must match
 * the server.
 */
package com.zalnemex.stu.module.e_mall.complaints.bean;

import com.google.gson.annotations.SerializedName;

public class MallComplainBean {

    @SerializedName("id")//	订单投诉id
    public int id;
    @SerializedName("type")//	投诉类型
    public int type;
    @SerializedName("type_des")//	投诉类型描述
    public String typeDes;
    @SerializedName("description")//	投诉描述
    public String description;
    @SerializedName("img")//图片地址
    public String img;
    @SerializedName("is_reply")//是否回复状态
    public int isReply;
    @SerializedName("reply")//	回复对象名称
    public String reply;
    @SerializedName("reply_des")//	回复内容
    public String replyDes;
    @SerializedName("create_time")//	创建时间
    public String createTime;
    @SerializedName("reply_time")//回复时间
    public String replyTime;
}
