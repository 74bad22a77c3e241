/*
 * Declares the four create-repair requests and the listener they report to. Each request method
 * returns nothing, and its outcome arrives later through the matching callback below.
 */
package com.zalnemex.stu.module.repair.create_repair.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;

import java.util.List;

public interface CreateRepairModel {
    /**
     * 获取地址
     */
    void getRepairAddress(int addressType);

    /**
     * 获取用户地址
     */
    void getUserAddress(String uid, String sellerId);

    /**
     * 获取维修项目
     */
    void getRepairProject();

    /**
     * 创建用户地址
     */
    void addRepairAddress(String name, String phone, int sex, int zone_id, int area_one_id, int area_two_id, String desc);

    interface CreateRepairResultlistener extends ParentListener {

        /**
         * Result of getRepairAddress.
         */
        void successAddress(List<RepairAddressBean> bean);

        void successProject(RepairProjectBean bean);

        /**
         * Result of getUserAddress, while successAddress serves getRepairAddress instead.
         */
        void successNewAddress(List<AddressItem> bean);

        /**
         * Result of addRepairAddress, carrying the server's reply as a string.
         */
        void successAddAddress(String bean);
    }
}
