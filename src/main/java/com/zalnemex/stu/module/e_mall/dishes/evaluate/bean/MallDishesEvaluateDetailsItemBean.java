/*
 * Holds one page of dish reviews for a seller: aggregate ratings in StatInfo, a total count, and
 * the review entries, each with its reviewer in UserInfo and an optional reply. Every nested class
 * implements Serializable and exposes public mutable fields, so the whole object graph can be
 * passed between Android components or serialized without extra code. Each toString prints its own
 * level and delegates to the nested objects.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class MallDishesEvaluateDetailsItemBean implements Serializable {


    public StatInfo stat_info;
    public int count;
    /**
     * Java serialization of this object needs the List implementation and each EvaluateBean in it
     * to be serializable, or it throws NotSerializableException.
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


    public static class StatInfo implements Serializable{
        public int delivery_score;
        public int quality_score;
        /**
         * Unlike the per-review integrate_score, which is an int, the aggregate is a float, so it
         * can hold a fractional value such as 4.5.
         */
        public float integrate_score;
        public int  positive_count;
        public int  moderate_count;
        public int  negative_count;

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
     * One review: who wrote it (uid, user_info), the order and seller it concerns, its
     * per-dimension scores, free text and reply state.
     */
    public static class EvaluateBean implements Serializable{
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
         * Integer flag, not a boolean, so any code that tests it must compare numbers.
         */
        public int is_reply;
        public int  reply_uid;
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
         * Reviewer profile nested inside each review; it must be Serializable because EvaluateBean
         * holds it as a field.
         */
        public static class UserInfo implements Serializable{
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
