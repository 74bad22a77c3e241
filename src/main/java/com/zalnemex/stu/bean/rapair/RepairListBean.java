/*
 * Describes a list response of repair orders: a total count and the rows. Only the row class and
 * its nested types are Serializable, so a single row, not the whole list, can be put into an
 * Intent or Bundle. Every type nested in a row must stay Serializable, or serializing the row
 * fails with NotSerializableException. Fields have getters only and are matched to JSON keys by
 * name, except extraInfoBean, which is bound to extra_info by SerializedName.
 */
package com.zalnemex.stu.bean.rapair;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's repair orders.
 */
public class RepairListBean {
    /**
     * count is taken as sent and is independent of list.size().
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One repair order row. status 1 is waiting, 2 and 3 in work, 4 and 5 done or stopped, 6
     * cancelled; is_cmnted 0 means not commented yet.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String order_no;
        private String item_one_name;
        private String item_two_name;
        private int status;
        private String status_desc;
        private String create_time;
        private String complete_time;
        private int is_cmnted;
        private RepairUserBean repair_user;
        /**
         * Without this annotation the key would be taken from the field name extraInfoBean, the
         * extra_info object would be skipped and the field would stay null.
         */
        @SerializedName("extra_info")
        private ExtraInfoBean extraInfoBean;

        public int getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getItem_one_name() {
            return item_one_name;
        }

        public String getItem_two_name() {
            return item_two_name;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public int getIs_cmnted() {
            return is_cmnted;
        }

        public RepairUserBean getRepair_user() {
            return repair_user;
        }

        public ExtraInfoBean getExtraInfoBean() {
            return extraInfoBean;
        }

        /**
         * The worker in charge of the order.
         */
        public static class RepairUserBean implements Serializable {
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
         * is_accept_comment 2 means the order takes no comment.
         */
        public static class ExtraInfoBean implements Serializable {
            /**
             * Defaults to 0 when the key is missing; only the value 2 has a meaning given here.
             */
            private int is_accept_comment;

            public int getIs_accept_comment() {
                return is_accept_comment;
            }
        }
    }
}
