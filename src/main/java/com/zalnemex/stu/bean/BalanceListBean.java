/*
 * Gson model of a paged balance history. The outer object carries the server total and the current
 * page, and each ListBean maps snake_case keys to camelCase fields through @SerializedName.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of balance records; count is the total on the server. Amounts are in cents.
 */
public class BalanceListBean {
    /**
     * Public, with no getter. Comparing it with the list size tells whether more pages remain: a
     * count of 45 with 20 rows loaded leaves 25.
     */
    public int count;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One balance record. tradeType 1 is income (subType 1 a top-up), 2 is a payment.
     */
    public static class ListBean {
        /**
         * Without this annotation Gson would look for a key named tradeType and leave this field
         * 0.
         */
        @SerializedName("trade_type")
        private int tradeType;
        @SerializedName("sub_type")
        private int subType;
        @SerializedName("trade_des")
        private String tradeDes;
        @SerializedName("sub_type_des")
        private String subTypeDes;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("order_no")
        private String orderNo;
        @SerializedName("refer_no")
        private String referNo;
        /**
         * Whole cents, so 1250 shows as 12.50; an int keeps sums exact with no floating-point
         * rounding.
         */
        private int amount;

        public int getTradeType() {
            return tradeType;
        }

        public int getSubType() {
            return subType;
        }

        public String getTradeDes() {
            return tradeDes;
        }

        public String getSubTypeDes() {
            return subTypeDes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getReferNo() {
            return referNo;
        }

        public int getAmount() {
            return amount;
        }
    }
}
