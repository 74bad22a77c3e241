/*
 * Contract for loading the complaints of an order, whose results arrive later through the listener
 * rather than as a return value.
 */
package com.zalnemex.stu.module.e_mall.complaints.model;

import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainBean;

import java.util.List;

public interface MallComplaintListModel {

    void getComplaintListData(int order_id);

    interface ELifeComplaintListListener{
        void succeed(List<MallComplainBean> data);
        void failed(String msg);
        void showLoading();
    }
}
