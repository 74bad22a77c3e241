/*
 * Gson target holding two summaries, newNotice and newPush, which share the NewNoticeBean shape of
 * count, title, content and creation time. Either stays null when its key is missing from the
 * response.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

public class MessageIndexInfo {

    @SerializedName("new_notice")
    public NewNoticeBean newNotice;
    @SerializedName("new_push")
    public NewNoticeBean newPush;


    public static class NewNoticeBean {
        @SerializedName("count")
        public int count;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public String createTime;
    }
}
