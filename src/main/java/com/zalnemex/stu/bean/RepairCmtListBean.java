/*
 * Holds a list of repair comments as read from a response: a count and the entries, each with its
 * text, time, author, the order it concerns and the replies under it. No setter or constructor in
 * the file sets a field, so a value stays null, or 0 for count, when nothing fills it.
 * ReplyListBean reuses the entry's UserInfoBean for the replier, so comment authors and repliers
 * share one shape.
 */
package com.zalnemex.stu.bean;

import java.util.List;

/**
 * Repair comments with the order they belong to and the service replies.
 */
public class RepairCmtListBean {
    /**
     * count is kept as received and is not tied to list.size(); nothing here checks that the two
     * agree.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, which is null if it was never filled, so callers check
     * before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;
        private String create_time;
        private UserInfoBean user_info;
        private OrderInfoBean order_info;
        /**
         * Null or empty for an entry with no replies; each reply carries its own text, time and
         * author.
         */
        private List<ReplyListBean> reply_list;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public List<ReplyListBean> getReply_list() {
            return reply_list;
        }

        public static class UserInfoBean {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * Where and what the commented repair was.
         */
        public static class OrderInfoBean {
            private String area_one_name;
            private String area_two_name;
            private String item_one_name;
            private String item_two_name;

            public String getArea_one_name() {
                return area_one_name;
            }

            public String getArea_two_name() {
                return area_two_name;
            }

            public String getItem_one_name() {
                return item_one_name;
            }

            public String getItem_two_name() {
                return item_two_name;
            }
        }

        /**
         * A reply under a comment; its author uses the same UserInfoBean type as the comment's
         * author.
         */
        public static class ReplyListBean {
            private String content;
            private String create_time;
            private UserInfoBean user_info;

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }
        }
    }
}
