package com.zalnemex.stu.bean.supervise;

import com.zalnemex.stu.bean.home.SparrowInfo;

import java.util.List;

/**
 * One page of public supervision posts, in the short form of the home section; count is the
 * total.
 */
public class SimpleTopicListBean {
    public int count;
    public List<SparrowInfo.VoiceListBean> list;
}
