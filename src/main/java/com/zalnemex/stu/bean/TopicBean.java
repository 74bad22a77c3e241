package com.zalnemex.stu.bean;

/**
 * A topic type offered as a filter in the topic list.
 */
public class TopicBean {
    private String topicName;

    public String getTopicName() {
        return topicName;
    }
}
