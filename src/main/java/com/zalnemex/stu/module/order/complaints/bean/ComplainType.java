/*
 * Gson-mapped complaint type. content labels the tag, and id is sent on submit.
 */
package com.zalnemex.stu.module.order.complaints.bean;

import com.google.gson.annotations.SerializedName;

public class ComplainType {

    @SerializedName("id")
    public int id;
    @SerializedName("content")
    public String content;
}
