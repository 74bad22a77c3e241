/*
 * Gson target for the signed-in user's profile, with nested session, campus, balance and coupon
 * objects, plus mergeUserInfo for folding a newer copy into an existing instance. mergeUserInfo
 * overwrites most fields but keeps certain existing values when the incoming ones are 0 or null,
 * and toString prints a subset of the fields.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

    @SerializedName("sex")
    public int sex;
    @SerializedName("user_no")
    public String userNo;
    @SerializedName("is_modify_pwd")
    public int isModifyPwd;
    @SerializedName("id")
    public int id;
    @SerializedName("session")
    public SessionBean session;
    @SerializedName("sid")
    public String sid;
    /**
     * An instance built with new starts at 1, and mergeUserInfo never replaces it with 0, so an
     * incoming 0 keeps the current value.
     */
    @SerializedName("campus_id")
    public int campusId = 1;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("campus_info")
    public CampusInfoBean campusInfo;
    @SerializedName("is_valid")
    public int isValid;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("position")
    public String position;
    @SerializedName("is_first_login")
    public int isFirstLogin;
    @SerializedName("email")
    public String email;
    @SerializedName("is_alipay_recharge")
    public int isAlipayRecharge;
    @SerializedName("is_wx_recharge")
    public int isWxRecharge;
    @SerializedName("is_coupon")
    public int isCoupon;
    @SerializedName("balance")
    public BalanceBean balance;
    @SerializedName("coupon")
    public CouponBean coupon;


    /**
     * Copies from info only when both ids are equal, otherwise returns this untouched; a null info
     * throws NullPointerException at the id comparison. Strings and most ints are overwritten even
     * when null or 0, but campusId is skipped when 0 and campusInfo, session, balance and coupon
     * when null; sid is never copied. Example: this has id 7 and campusId 3, info has id 7,
     * campusId 0 and name null, so campusId stays 3 and name becomes null. Returns this, so calls
     * can be chained.
     */
    public UserInfo mergeUserInfo(UserInfo info) {
        if (this.id == info.id) {
            this.sex = info.sex;
            this.userNo = info.userNo;
            this.isModifyPwd = info.isModifyPwd;

            if (info.campusId != 0) {
                this.campusId = info.campusId;
            }

            this.name = info.name;
            this.phone = info.phone;

            if (info.campusInfo != null) {
                this.campusInfo = info.campusInfo;
            }

            if (info.session != null) {
                this.session = info.session;
            }

            this.isValid = info.isValid;
            this.avatar = info.avatar;
            this.position = info.position;
            this.isFirstLogin = info.isFirstLogin;
            this.email = info.email;

            this.isAlipayRecharge = info.isAlipayRecharge;
            this.isWxRecharge = info.isWxRecharge;
            this.isCoupon = info.isCoupon;

            if (info.balance != null) {
                this.balance = info.balance;
            }
            if (info.coupon != null) {
                this.coupon = info.coupon;
            }
        }
        return this;
    }


    /**
     * Lists fields only up to email, leaving out balance, coupon and the recharge flags; session
     * and campusInfo print in default Object form since neither class overrides toString.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "sex=" + sex +
                ", userNo='" + userNo + '\'' +
                ", isModifyPwd=" + isModifyPwd +
                ", id=" + id +
                ", session=" + session +
                ", sid='" + sid + '\'' +
                ", campusId=" + campusId +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", campusInfo=" + campusInfo +
                ", isValid=" + isValid +
                ", avatar='" + avatar + '\'' +
                ", position='" + position + '\'' +
                ", isFirstLogin=" + isFirstLogin +
                ", email='" + email + '\'' +
                '}';
    }

    public static class SessionBean {
        @SerializedName("sid")
        public String sid;
    }

    /**
     * Both amounts are ints straight from the JSON, with no unit conversion here.
     */
    public static class BalanceBean {
        @SerializedName("direct")
        public int direct;
        @SerializedName("sys")
        public int sys;
    }

    public static class CouponBean {
        @SerializedName("count")
        public int count;
        /**
         * No SerializedName, so Gson matches the "list" key by field name; elements are untyped
         * Objects, so callers must inspect them.
         */
        public List<Object> list;
    }
}
