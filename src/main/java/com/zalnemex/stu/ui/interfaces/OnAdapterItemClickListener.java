/*
 * One callback that hands a clicked entry's TopicBean to the implementer.
 */
package com.zalnemex.stu.ui.interfaces;

import com.zalnemex.stu.bean.TopicBean;

public interface OnAdapterItemClickListener {
    //话题类型列表点击item
    void onTopicTypeItemClick(TopicBean topicBean);
}
