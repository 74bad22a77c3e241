package com.zalnemex.stu.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;

/**
 * Styled text for posts: topic names shown in the app's blue.
 */
public class RichTextUtils {

    /** Same value as the blue_00bcff colour resource. */
    private static final int TOPIC_COLOR = 0xFF00BCFF;

    private RichTextUtils() {
    }

    /**
     * Colours every occurrence of each topic name in the content, together with the "#" marks
     * right around it ("#name#"). A null content gives empty text.
     */
    public static SpannableString changeTopicColor(List<String> topics, String content) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        if (topics == null || content == null) {
            return text;
        }
        for (String topic : topics) {
            if (topic == null || topic.length() == 0) {
                continue;
            }
            int index = content.indexOf(topic);
            while (index >= 0) {
                int start = index;
                int end = index + topic.length();
                if (start > 0 && content.charAt(start - 1) == '#') {
                    start--;
                }
                if (end < content.length() && content.charAt(end) == '#') {
                    end++;
                }
                text.setSpan(new ForegroundColorSpan(TOPIC_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = content.indexOf(topic, index + topic.length());
            }
        }
        return text;
    }
}
