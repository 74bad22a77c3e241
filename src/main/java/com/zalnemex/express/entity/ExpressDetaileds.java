/*
 * Serializable wrapper for a list of orders with a count. Its nested address, charge and company
 * classes are also used as field types by ExpressDetailedInfo and Bill. They are non-static inner
 * classes, so each instance is tied to an enclosing ExpressDetaileds.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpressDetaileds implements Serializable {
    public int count;
    public ArrayList<ExpressDetailedInfo> order_list;//托管/配送中(待取)、已完成(派件)、未支付(挂起) 订单列表

    public class ExpressInfo implements Serializable {
        public int id; //公司id
        public String name; //公司名称
        public String img; //公司logo
    }

    public class AddrInfo implements Serializable {
        public String type;//地址类型
        public String desc;//地址描述
        public String code;//地址编码
        /**
         * Coordinates are kept as strings; the pending list hides the location entry when either
         * one is the empty string.
         */
        public String longitude;//地址经度
        public String latitude;//地址纬度
        public String secure_radius;//地址安全半径
        public String addr;//地址
        public String name; //快递柜名称
    }

    public class ChargeInfo implements Serializable {
        public boolean packup_aviliable;
        public float balance;
        public float settle_amount;//结算金额
        public String free_deadline; //活动时间
        public int reason; //免费时间
        public String title;//活动标题
        /**
         * Kept as a string; the adapter parses it and shows its overtime label only when it reads
         * exactly 0.
         */
        public String free_hours_left;//剩余免费小时数，0 表示已超时
    }
}
