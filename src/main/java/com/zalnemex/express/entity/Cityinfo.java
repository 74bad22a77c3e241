/*
 * Serializable region record holding a name, a code and a parent code. Its accessors map to the
 * snake_case fields, and getAreaname and getName both return the same name field.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;

/**
 * area_name 区域名称
 * area_code 区域编码
 * parent_code 父级编码
 */
public class Cityinfo implements Serializable {
    public String area_name;
    public String area_code;
    public String parent_code;

    /**
     * Returns the same field as getName; the two getters cannot differ.
     */
    public String getAreaname() {
        return area_name;
    }

    public String getName() {
        return area_name;
    }

    public void setName(String name) {
        this.area_name = name;
    }

    public String getCode() {
        return area_code;
    }

    public void setCode(String code) {
        this.area_code = code;
    }

    public String getParentcode() {
        return parent_code;
    }

    public void setParentcode(String parentcode) {
        this.parent_code = parentcode;
    }

    @Override
    public String toString() {
        return "Cityinfo [area_name=" + area_name + ", area_code=" + area_code + ", parent_code=" + parent_code + "]";
    }
}
