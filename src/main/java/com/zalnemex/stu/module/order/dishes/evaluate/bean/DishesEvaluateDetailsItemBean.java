/*
 * Holds one page of dish evaluations as plain public fields: a StatInfo summary, a count, and a
 * list of EvaluateBean entries, each with a nested UserInfo. DishesEvaluateModelImpl requests this
 * type wrapped in HttpResult and passes it to its listener unchanged, so the presenter and the
 * view receive the same object. Every class here implements Serializable, so the whole object
 * graph can be written with Java serialization.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class DishesEvaluateDetailsItemBean implements Serializable {

    /**
     * When this is null, toString prints "null" for it, because string concatenation turns a null
     * reference into that text.
     */
    public StatInfo stat_info;
    public int count;
    /**
     * Printed through the list's own toString, which calls EvaluateBean.toString for each entry.
     */
    public List<EvaluateBean> list;

    @Override
    public String toString() {
        return "DishesEvaluateDetailsItemBean{" +
                "stat_info=" + stat_info +
                ", count=" + count +
                ", list=" + list +
                '}';
    }

    /**
     * Summary scores for the seller. integrate_score is a float here but an int in EvaluateBean,
     * so copying the summary value into an entry needs an explicit cast that drops the fraction.
     */
    public static class StatInfo implements Serializable {
        public int delivery_score;
        public int quality_score;
        public float integrate_score;
        public int positive_count;
        public int moderate_count;
        public int negative_count;

        @Override
        public String toString() {
            return "StatInfo{" +
                    "delivery_score=" + delivery_score +
                    ", quality_score=" + quality_score +
                    ", integrate_score=" + integrate_score +
                    ", positive_count=" + positive_count +
                    ", moderate_count=" + moderate_count +
                    ", negative_count=" + negative_count +
                    '}';
        }
    }


    /**
     * One evaluation entry. The times and the positive and negative names stay strings exactly as
     * received, and nothing here parses them.
     */
    public static class EvaluateBean implements Serializable {
        public String update_time;
        public int seller_id;
        public int uid;
        public int order_id;
        public int delivery_score;
        public int quality_score;
        public String negative_names;
        public String content;
        public UserInfo user_info;
        public String positive_names;
        public String create_time;
        /**
         * is_reply is an int, not a boolean, so any check on it has to compare it with a number.
         */
        public int is_reply;
        public int reply_uid;
        public String reply;
        public int id;
        public int integrate_score;

        @Override
        public String toString() {
            return "EvaluateBean{" +
                    "update_time='" + update_time + '\'' +
                    ", seller_id=" + seller_id +
                    ", uid=" + uid +
                    ", order_id=" + order_id +
                    ", delivery_score=" + delivery_score +
                    ", quality_score=" + quality_score +
                    ", negative_names='" + negative_names + '\'' +
                    ", content='" + content + '\'' +
                    ", user_info=" + user_info +
                    ", positive_names=" + positive_names +
                    ", create_time=" + create_time +
                    ", is_reply=" + is_reply +
                    ", reply_uid=" + reply_uid +
                    ", reply='" + reply + '\'' +
                    ", id=" + id +
                    ", integrate_score=" + integrate_score +
                    '}';
        }

        /**
         * UserInfo implements Serializable as well, because a non-null user_info of a type that
         * cannot be serialized would make serializing the whole entry fail.
         */
        public static class UserInfo implements Serializable {
            public String phone;
            public String user_no;
            public int id;
            public String name;
            public String avatar;

            @Override
            public String toString() {
                return "UserInfo{" +
                        "phone='" + phone + '\'' +
                        ", user_no=" + user_no +
                        ", id=" + id +
                        ", name='" + name + '\'' +
                        ", avatar='" + avatar + '\'' +
                        '}';
            }
        }
    }
}
