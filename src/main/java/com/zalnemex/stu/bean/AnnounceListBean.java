/*
 * Gson target for one page of announcements: the "count" value plus the parsed records in list.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnounceListBean {
    @SerializedName("count")
    public int count;
    @SerializedName("list")
    public List<AnnounceDetailBean> list;

}
