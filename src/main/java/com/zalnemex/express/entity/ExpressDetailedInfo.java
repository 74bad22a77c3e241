/*
 * Serializable order record that ExpUntakeAdapter shows as one row of the pending list. Codes and
 * flags are ints, while times and codes for display are strings. The address, charge and company
 * parts use the nested types of ExpressDetaileds; the courier, batch and extra parts are inner
 * classes declared here.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;

/**
 快递详细信息
 **/
public class ExpressDetailedInfo implements Serializable{
    public int id; //订单id
    public int order_type; //取派件类型 1 配送  2代取
    public String exp_code; //取件码
    public String open_code;//开箱码，快递柜可单独使用标识,
    public String in_time; //到件时间
    public String out_time;//出件时间
    public int status; //订单状态 20未支付，21orp接口请求失败，25订单未创建，30超时代取，40已支付 60超时未支付 65超时未支付且超期罚金已达上限
    public int pickup_way;//取件方式，1人工二维码、2PDA、3选箱取件
    /**
     * The pending-parcel adapter treats 1 as one-key pickup and every other value as the other
     * pickup hint.
     */
    public int storage_type; //取件方式 1取件码 2智能箱
    public int storage_id; //站点柜子出口
    public int storage_pid; //用于判断柜子是不是大小件，2(数据库值)为大件， 其他为中小件投放支持
    /**
     * The adapter reads this without a null check, so rows need it present.
     */
    public ExpressDetaileds.AddrInfo addr_info; //配送信息
    public ExpressDetaileds.ChargeInfo charge_info; //计费信息
    public String pickup_image_url; //取件码图片地址
    public CourierInfo courier_info; //配送人信息
    public int is_signed;//是否代理签收，0否，1是
    public String proxy_sms;//代理签收短信短码
    public int tariff_id; //配送规则id
    /**
     * Holds only id, name and logo URL; the adapter falls back to a default icon when it or its
     * URL is missing.
     */
    public ExpressDetaileds.ExpressInfo express_info;
    public int count;
    public BatchInfo batch_info; //滴堆组信息, 配送是没有batch_info
    public int is_paid; //是否已经支付了
    public int inventory_flag; //盘库状态，0未盘库，1盘库状态
    public String reverse_expcode;
    public int tranship_uid;
    public int tranship_uspace;
    public String serial_num; //箱子编号
    public float pay_side;
    public int retrieve_way;
    public ExtraInfo extra_info; //额外信息
    public String note;//说明
    public String consignee_phone; //收件人手机号，取件方式为2(PDA上门)时显示
    /**
     * Declares no fields, so it deserializes to an empty object whatever the batch data holds.
     */
    public class BatchInfo implements Serializable {

    }

    /**
     * Like the other nested types here, a non-static inner class that keeps a hidden reference to
     * its enclosing order.
     */
    public class CourierInfo implements Serializable {
        public int gender;
        public String name;
        public String avatar;
        public String phone;
        public int id;
        public int status;
        public int role_mask;
        public String nick;
        public String card_code;
        public String card_code2;

        public String garden;

    }

    public class ExtraInfo implements Serializable {
        public String price_rule;
        public String share_url;
    }
}
