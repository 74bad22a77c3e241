/*
 * Serializable record of five values: a String id, an int state, an action description, a creation
 * time and a phone number, each with a getter and setter. The no-argument constructor leaves the
 * strings null and state 0 for code that fills it through setters, while the five-argument
 * constructor takes the values in field order.
 */
package com.zalnemex.stu.bean;

import java.io.Serializable;

public class RepairCmtBean implements Serializable {
    private String id;
    private int state;
    private String action_des;
    private String create_time;
    private String phone_num;

    public RepairCmtBean() {
    }

    /**
     * Arguments are stored without checks, so null strings or any int state pass through
     * unchanged.
     */
    public RepairCmtBean(String id, int state, String action_des, String create_time, String phone_num) {
        this.id = id;
        this.state = state;
        this.action_des = action_des;
        this.create_time = create_time;
        this.phone_num = phone_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setAction_des(String action_des) {
        this.action_des = action_des;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getAction_des() {
        return action_des;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPhone_num() {
        return phone_num;
    }

}
