/*
 * Callbacks for three requests, each with a success and a failure method: repair terms, an address
 * list, and adding an order, whose success passes back a string code.
 */
package com.zalnemex.stu.presenter.callback;

import com.zalnemex.stu.bean.AddressBean;
import com.zalnemex.stu.bean.RepairTermBean;

import java.util.List;

public interface IRepairModify {
    void requestTermOnSuccess(List<RepairTermBean.ItemListBean> termBeanList);

    void requestTermOnFailed(String msg);

    void requestAddressOnSuccess(List<AddressBean> addressBeanList);

    void requestAddressOnFailed(String msg);

    void requestOrderAddOnSuccess(String code);

    void requestOrderAddOnFaile(String msg);
}
