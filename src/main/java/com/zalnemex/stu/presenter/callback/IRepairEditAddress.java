/*
 * Callback pair for an address update: the updated RepairTermBean, or a failure message.
 */
package com.zalnemex.stu.presenter.callback;

import com.zalnemex.stu.bean.RepairTermBean;

public interface IRepairEditAddress {
    void requestAddressUpdateOnSuccess(RepairTermBean joinActivityBean);

    void requestAddressUpdateOnFailed(String msg);

}
