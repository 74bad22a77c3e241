/*
 * Mutable record of one action between a source user and a target user, with private snake_case
 * fields and a getter and setter pair for each of them. Values are stored and returned as given;
 * no method checks or converts them, and nothing ties the flat target fields to the nested
 * to_user_info.
 */
package com.zalnemex.stu.bean;

public class MessageSateBean {

    private String action;//类型
    private String to_full_name;//被赞对象名称
    private int to_org_id;//机构ID
    private String full_name;//赞对象的名称
    private int to_uid;//被赞用户ID
    private String remark;//赞对象的简介
    private int uid;//赞人ID
    private String action_desc;//点赞说明
    private String create_time;//创建时间
    private int entity_type;//实体哪类
    private int id;//序号
    /**
     * Nested target-user details; these are held separately from to_uid and to_full_name, so the
     * two can disagree if set independently.
     */
    private ToUserInfoBean to_user_info;
    /**
     * Typed as Object, so whatever structure is stored comes back untyped and callers must inspect
     * or cast it before use.
     */
    private Object reason_info;//举报或者删除原因
    private int entity_id;

    /**
     * Returns the stored Object as is, which may be null, a string or a nested structure depending
     * on what was set.
     */
    public Object getReason_info() {
        return reason_info;
    }

    /**
     * Accepts any Object, so the stored type is decided entirely by the caller.
     */
    public void setReason_info(Object reason_info) {
        this.reason_info = reason_info;
    }

    public String getTo_full_name() {
        return to_full_name;
    }

    public void setTo_full_name(String to_full_name) {
        this.to_full_name = to_full_name;
    }

    public int getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(int entity_id) {
        this.entity_id = entity_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns the nested object itself, so changes made through its setters are visible through
     * this record.
     */
    public ToUserInfoBean getTo_user_info() {
        return to_user_info;
    }

    /**
     * Stores the reference given; a null clears the nested details while to_uid and to_full_name
     * keep their values.
     */
    public void setTo_user_info(ToUserInfoBean to_user_info) {
        this.to_user_info = to_user_info;
    }

    public int getEntity_type() {
        return entity_type;
    }

    public void setEntity_type(int entity_type) {
        this.entity_type = entity_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAction_desc() {
        return action_desc;
    }

    public void setAction_desc(String action_desc) {
        this.action_desc = action_desc;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getTo_org_id() {
        return to_org_id;
    }

    public void setTo_org_id(int to_org_id) {
        this.to_org_id = to_org_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Static nested holder for the target user's id, name and phone, with a getter and setter for
     * each; being static, it can be created without an outer instance.
     */
    public static class ToUserInfoBean {
        private int id;
        private String name;
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
