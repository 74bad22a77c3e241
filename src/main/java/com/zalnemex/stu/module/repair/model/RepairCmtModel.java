/*
 * Declares the order-comment requests (fetch rating labels, submit a comment with per-label
 * scores, fetch a submitted comment) and the listener that receives each result. Every method
 * returns nothing and answers through CmtResultListener.
 */
package com.zalnemex.stu.module.repair.model;

import com.zalnemex.stu.base.ParentListener;
import com.zalnemex.stu.bean.CmtLableBean;
import com.zalnemex.stu.bean.RepairCmtDetailBean;

import java.util.List;

public interface RepairCmtModel {
    void getCmtLable(int order_id);

    void commitCmt(int order_id, String conent, List<CmtLableBean> lable);

    void getCmtDetail(int order_id);

    interface CmtResultListener extends ParentListener {

        void successCommit(String msg);

        void successLable(List<CmtLableBean> bean);

        void successCmtDetail(RepairCmtDetailBean bean);

    }
}
