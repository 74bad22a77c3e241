package com.zalnemex.stu.bean;

/**
 * State and trace of a finished repair order; same shape as RepairStateDetailBean, whose
 * TraceListBean it shares.
 */
public class RepairFinishDetailBean extends RepairStateDetailBean {
}
