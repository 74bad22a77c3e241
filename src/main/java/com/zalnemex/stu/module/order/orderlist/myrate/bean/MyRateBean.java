/*
 * Gson fills BodyBean and its ListBean entries from one page of the user's own ratings, matching
 * each private field to the JSON key in its SerializedName annotation. Only getters exist, so the
 * rest of the app cannot change the objects once they are parsed. Scores and the reply flag arrive
 * as ints, and the times arrive as server strings that are not parsed here.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of the user's own ratings; the envelope is HttpResult, so only BodyBean
 * is read.
 */
public class MyRateBean {

    public static class BodyBean {
        /**
         * Gson leaves this null when the response has no "list" key.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One rating with the seller's reply, if any.
         */
        public static class ListBean {
            @SerializedName("seller_name")
            private String sellerName;
            @SerializedName("logo")
            private String logo;
            /**
             * Scores are stars times 10.
             */
            @SerializedName("quality_score")
            private int qualityScore;
            /**
             * The delivery score uses the same times-10 scale as the quality score, so 45 means
             * 4.5 stars. Divide by 10f rather than 10, because integer division would drop the
             * half star.
             */
            @SerializedName("delivery_score")
            private int deliveryScore;
            @SerializedName("content")
            private String content;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("is_reply")
            private int isReply;
            @SerializedName("reply")
            private String reply;
            @SerializedName("update_time")
            private String updateTime;
            /**
             * The positive and negative names each arrive as one string, not a list; any splitting
             * is left to the caller.
             */
            @SerializedName("positive_names")
            private String positiveNames;
            @SerializedName("negative_names")
            private String negativeNames;

            public String getSellerName() {
                return sellerName;
            }

            public String getLogo() {
                return logo;
            }

            public int getQualityScore() {
                return qualityScore;
            }

            public int getDeliveryScore() {
                return deliveryScore;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIsReply() {
                return isReply;
            }

            public String getReply() {
                return reply;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getPositiveNames() {
                return positiveNames;
            }

            public String getNegativeNames() {
                return negativeNames;
            }
        }
    }
}
