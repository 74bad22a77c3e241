/*
 * Gson target for a user record as returned after a profile change, carrying many of the same
 * fields as UserInfo plus orgId and creator and updater audit fields. It has no merge logic, and
 * campusId defaults to 0 here rather than 1 as in UserInfo.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

public class UserModifyBean {
    @SerializedName("campus_id")
    public int campusId;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("phone")
    public String phone;
    @SerializedName("position")
    public String position;
    @SerializedName("is_modify_pwd")
    public int isModifyPwd;
    @SerializedName("org_id")
    public int orgId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("create_user")
    public int createUser;
    @SerializedName("sex")
    public int sex;
    @SerializedName("user_no")
    public String userNo;
    @SerializedName("name")
    public String name;
    @SerializedName("update_user")
    public int updateUser;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("id")
    public int id;
    @SerializedName("is_valid")
    public int isValid;
    @SerializedName("email")
    public String email;
}
