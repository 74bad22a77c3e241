/*
 * Holds one complaint type option, an id and its content text, as Gson decodes it.
 */
package com.zalnemex.stu.module.e_mall.complaints.bean;

import com.google.gson.annotations.SerializedName;

public class MallComplainType {
    @SerializedName("id")
    public int id;
    @SerializedName("content")
    public String content;
}
