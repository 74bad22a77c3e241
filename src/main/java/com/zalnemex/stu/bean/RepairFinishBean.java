package com.zalnemex.stu.bean;

import com.zalnemex.stu.bean.rapair.RepairListBean;

/**
 * Finished repair orders; the same list shape as RepairListBean, so RepairFinishBean.ListBean is
 * the RepairListBean.ListBean that the finished-repair detail screen reads.
 */
public class RepairFinishBean extends RepairListBean {
}
