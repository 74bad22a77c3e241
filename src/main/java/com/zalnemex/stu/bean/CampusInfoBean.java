/*
 * Gson target for a campus record, also embedded in UserInfo as campusInfo. Image paths and
 * timestamps are kept as the strings received, and it does not override toString, so printing a
 * UserInfo shows this object in default form.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

public class CampusInfoBean {
    @SerializedName("status")
    public int status;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("address")
    public String address;
    @SerializedName("name")
    public String name;
    @SerializedName("create_user")
    public int createUser;
    @SerializedName("logo_img")
    public String logoImg;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_user")
    public int updateUser;
    @SerializedName("screen_img")
    public String screenImg;
    @SerializedName("id")
    public int id;
}
