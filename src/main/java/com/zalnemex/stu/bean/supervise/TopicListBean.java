package com.zalnemex.stu.bean.supervise;

import java.util.List;

/**
 * One page of the user's supervision posts; count is the total.
 */
public class TopicListBean {
    private int count;
    private List<TopicBean> list;

    public int getCount() {
        return count;
    }

    public List<TopicBean> getList() {
        return list;
    }
}
