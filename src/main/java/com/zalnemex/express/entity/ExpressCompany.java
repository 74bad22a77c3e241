/*
 * Serializable record for one courier company, with a sort id, code, name, logo URL and phone. Its
 * toString quotes each string field, so a null field prints as 'null'.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;

public class ExpressCompany implements Serializable {
    public int id; //排序id
    public String exp100_code; //快递公司exp100code
    public String name; //快递公司名称
    public String img; //快递公司logo地址
    public String telephone; //快递公司联系电话
    @Override
    public String toString() {
        return "ExpressCompany{" +
                "id=" + id +
                ", exp100_code='" + exp100_code + '\'' +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", telephone='" + telephone + '\'' +
                '}';
    }
}
