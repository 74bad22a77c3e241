/*
 * Serializable model of one pending parcel order, held as strings, with nested parts for batch,
 * courier, company, charges and extras. The address reuses ExpressDetaileds.AddrInfo. Each
 * toString lists only the fields that are not null. ChargeInfo.getReasonInfo reads the reason
 * field as an hour count and turns it into a label in days and hours.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;

//待取的快递详情
public class Bill implements Serializable {

    /**
     * A fixed version id keeps earlier serialized Bills readable for as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * storage_type : 订单进入方式，1取件码、2智能箱
     * status : 订单状态，20未支付、40已支付、60已过期
     * open_code : 开箱码
     * id : 订单id
     * in_time : 订单进入时间
     * out_time : 订单支付出库时间
     * exp_code : 取件码
     * express_info : 快递公司信息
     */
    public String storage_type;
    public String status;
    public String open_code;
    public String id;
    public String in_time;
    public String out_time;
    public String exp_code;
    public String proxy_sms;//短信简码，需要大写显示
    public Batchinfo batch_info;
    public CourierInfo courier_info;
    public ExpressInfo express_info;
    public ChargeInfo charge_info;
    public ExtraInfo extra_info;
    public String is_paid; //是不是已支付
    /**
     * Shares its address type with ExpressDetailedInfo, so both models read addresses the same
     * way.
     */
    public ExpressDetaileds.AddrInfo addr_info;
    /**
     * A non-static inner class: each instance holds a hidden reference to its Bill, and
     * serializing one also writes that enclosing Bill.
     */
    public class Batchinfo implements Serializable {

        private static final long serialVersionUID = 1L;

        public String scan_count;
        public String seq_no;
        public String exp_count;
        public String id;
        public String batch_date;

        @Override
        public String toString() {
            // Every present field is followed by ", " except batch_date, so with batch_date null
            // the text ends in ", ]".
            return "Batchinfo [" + (scan_count != null ? "scan_count=" + scan_count + ", " : "")
                    + (seq_no != null ? "seq_no=" + seq_no + ", " : "")
                    + (exp_count != null ? "exp_count=" + exp_count + ", " : "") + (id != null ? "id=" + id + ", " : "")
                    + (batch_date != null ? "batch_date=" + batch_date : "") + "]";
        }

    }

    /**
     * Declares no serialVersionUID, so the version id is computed from the class shape and changes
     * with any change to its fields.
     */
    public class CourierInfo implements Serializable {
        public String nick;
        public String name;
        public String avatar;
        public String phone;
        public String id;
        public String express;

        @Override
        public String toString() {
            return "CourierInfo [" + (nick != null ? "nick=" + nick + ", " : "")
                    + (name != null ? "name=" + name + ", " : "")
                    + (avatar != null ? "avatar=" + avatar + ", " : "")
                    + (phone != null ? "phone=" + phone + ", " : "") + (id != null ? "id=" + id + ", " : "")
                    + (express != null ? "express=" + express : "") + "]";
        }

    }

    public class ExpressInfo implements Serializable {

        public String exp100_code;
        public String create_time;
        public String level;
        public String img; //公司logo
        public String telephone;//客服电话
        public String create_user;
        public String data_total;
        public String display;
        public String id;
        public String address;
        public String exp_rule;
        public String name;
        public String status;
        public String update_user;
        public String update_time;


        @Override
        public String toString() {
            // Name and logo URL are joined with no separator; a null name yields "" even when a
            // logo URL is set.
            return name == null ? "" : name + img;
        }
    }


    public class ChargeInfo implements Serializable {
        /**
         * A primitive, so toString always prints it, unlike the nullable string fields.
         */
        public boolean packup_aviliable;

        public String balance;
        public String settle_amount;//结算金额
        public String free_deadline; //活动时间
        public String reason; //免费时间（小时）
        public String title;//活动标题
        public String free_hours_left;//剩余免费小时数，0 表示已超时

        @Override
        public String toString() {
            // free_deadline and free_hours_left are not included in this text.
            return "ChargeInfo [" + (balance != null ? "balance=" + balance + ", " : "") + "packup_aviliable="
                    + packup_aviliable + ", " + (settle_amount != null ? "settle_amount=" + settle_amount + ", " : "")
                    + (reason != null ? "reason=" + reason + ", " : "") + (title != null ? "title=" + title : "") + "]";
        }

        /**
         * Builds a label from reason read as hours: "50" is over 24 and 50 % 24 = 2, giving
         * "2天2小时"; "48" gives "2天"; "24" is not over 24 and gives "24小时"; zero or a negative count
         * gives "".
         */
        public String getReasonInfo() {
            String result = "";
            // A null or non-numeric reason makes parseInt throw NumberFormatException instead of
            // returning a label.
            int reaseInt = Integer.parseInt(reason);
            if (reaseInt > 0) {
                if (reaseInt > 24) {
                    if (reaseInt % 24 != 0) {
                        result = reaseInt / 24 + "天" + reaseInt % 24 + "小时";
                    } else {
                        result = reaseInt / 24 + "天";
                    }
                } else {
                    result = reaseInt + "小时";
                }

            }
            return result;

        }

    }

    /**
     * Carries no toString, so Bill's own toString leaves extra_info out entirely.
     */
    public class ExtraInfo implements Serializable {
        public String price_rule;
        public String share_url;
    }

    @Override
    public String toString() {
        // proxy_sms is followed by "," with no space, and is_paid and extra_info never appear in
        // this text.
        return "Bill [" + (storage_type != null ? "storage_type=" + storage_type + ", " : "")
                + (status != null ? "status=" + status + ", " : "")
                + (open_code != null ? "open_code=" + open_code + ", " : "") + (id != null ? "id=" + id + ", " : "")
                + (in_time != null ? "in_time=" + in_time + ", " : "")
                + (out_time != null ? "out_time=" + out_time + ", " : "")
                + (exp_code != null ? "exp_code=" + exp_code + ", " : "")
                + (proxy_sms != null ? "proxy_sms=" + proxy_sms + "," : "")
                + (batch_info != null ? "batch_info=" + batch_info + ", " : "")
                + (courier_info != null ? "courier_info=" + courier_info + ", " : "")
                + (express_info != null ? "express_info=" + express_info + ", " : "")
                + (charge_info != null ? "charge_info=" + charge_info + ", " : "")
                + (addr_info != null ? "addr_info=" + addr_info : "") + "]";
    }


}
