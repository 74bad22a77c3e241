/*
 * Callbacks the comment presenter uses to hand the view label options, the submit result message
 * and a comment's detail.
 */
package com.zalnemex.stu.module.repair.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.CmtLableBean;
import com.zalnemex.stu.bean.RepairCmtDetailBean;

import java.util.List;

public interface RepairCmtView extends ParentView {

    void getLableResult(List<CmtLableBean> list);
    void commitResult(String msg);
    void getCmtDetailResult(RepairCmtDetailBean bean);

}
