/*
 * Declares the model side of the create-repair screen: loading repair addresses, a user's
 * addresses and repair items, and adding a repair address. No method returns a result; each
 * outcome comes back later through the nested listener.
 */
package com.zalnemex.stu.module.e_mall.address.create_repair.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;

import java.util.List;

/**
 * 商城-收获地址、用户地址Model
 */

public interface CreateRepairModel {
    /**
     * Each success method matches one request below. Loading and error reporting come from the
     * inherited ParentListener methods.
     */
    interface CreateRepairResultlistener extends ParentListener {
        void successNewAddress(List<AddressItem> bean);

        void successAddress(List<RepairAddressBean> bean);

        void successProject(RepairProjectBean bean);

        void successAddAddress(String msg);
    }

    void getRepairAddress(int addressType);//获取维修地址

    void getUserAddress(String userId,String sellerId);//获取个人地址

    void getRepairProject();//获取维修项

    /**
     * The implementation sends sex and the three id ints as decimal strings.
     */
    void addRepairAddress(String name, String phone, int sex, int zone_id, int area_one_id, int area_two_id, String desc);

}
