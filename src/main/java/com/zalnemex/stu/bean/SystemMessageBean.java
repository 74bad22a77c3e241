/*
 * Gson target for a page of system messages: a total count plus the list of SystemMsgItem entries.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 系统消息实体
 */
public class SystemMessageBean {

    @SerializedName("count")
    public int count;
    @SerializedName("list")
    public List<SystemMsgItem> list;

    /**
     * One message; code, type and orderId are raw ints from the JSON and both timestamps stay
     * strings.
     */
    public static class SystemMsgItem {
        @SerializedName("code")
        public int code;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;
        @SerializedName("type")
        public int type;
        @SerializedName("order_id")
        public int orderId;

    }
}
