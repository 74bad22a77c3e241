package com.zalnemex.stu.bean.supervise;

import java.util.List;

/**
 * One page of replies to a supervision post; count is the total.
 */
public class ReplyListBean {
    private int count;
    private List<ReplyBean> list;

    public int getCount() {
        return count;
    }

    public List<ReplyBean> getList() {
        return list;
    }
}
