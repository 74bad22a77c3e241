package com.zalnemex.stu.ui.interfaces;

/**
 * 维修页面点击接口
 */

public interface OnRepairSateListItemClickListener {

    /**
     * 对应的信息列表条目点击
     */
    void OnRepairItemClick(int position, int witchItem);

    /**
     * 对应的信息列表按钮
     */
    void OnRepairItemBackButtonClick(int position, int witchButton);

    /**
     * 对应的信息列表条目的快速维修点击
     */
    void OnRepairItemQuickClick(int position, int witchItem, boolean slideState);

    /**
     * 手机号的拨打
     */
    void OnReapirCallPhoneClick(String phone);

}
