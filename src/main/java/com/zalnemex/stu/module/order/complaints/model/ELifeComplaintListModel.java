/*
 * Contract for fetching a complaint list, with results reported through a nested listener's
 * loading, success and failure callbacks.
 */
package com.zalnemex.stu.module.order.complaints.model;

import com.zalnemex.stu.module.order.complaints.bean.ComplainBean;

import java.util.List;

public interface ELifeComplaintListModel {

    interface ELifeComplaintListListener {

        void showLoading();

        void succeed(List<ComplainBean> complainBeanList);

        void failed(String msg);
    }

    void getComplaintListData(int order_id);
}
