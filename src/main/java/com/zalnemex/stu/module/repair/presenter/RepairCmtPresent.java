/*
 * Presenter contract for an order's repair comments: it fetches the label options, submits a
 * comment with chosen labels, and loads an existing comment.
 */
package com.zalnemex.stu.module.repair.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.bean.CmtLableBean;
import com.zalnemex.stu.module.repair.view.RepairCmtView;

import java.util.List;

public interface RepairCmtPresent extends ParentPresenter<RepairCmtView> {

    void getCmtLable(int order_id);
    void commitCmt(int order_id, String content, List<CmtLableBean> list);
    void getCmtDeatil(int order_id);

}
