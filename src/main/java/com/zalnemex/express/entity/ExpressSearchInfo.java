/*
 * Serializable tracking result: a list of trace events plus the related order. Both nested classes
 * are static, so they can be created without an outer instance.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpressSearchInfo implements Serializable {

    public ArrayList<Trarce> tarce_list; //物流轨迹列表
    public Order order;


    public static class Order implements Serializable {

        public int id;
        public boolean pickuped;

    }

    public static class Trarce implements Serializable {
        public String accept_station; //事件描述
        public String accept_time; //事件发生时间
        public String remark; //说明

    }
}
