/*
 * Serializable container for a post being sent: images as a File list, text, topic ids in one
 * string, a privacy level and a location. Only setters exist, so values go in through this API but
 * cannot be read back through it; img_list has package access, so code in the same package can
 * reach it directly.
 */
package com.zalnemex.stu.bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class SendMessageBean implements Serializable {
    /**
     * Stored by reference in setImg_list, so later changes to the caller's list show up here.
     */
    ArrayList<File> img_list;
    private String content;
    private String topic_ids;
    private int privacy_lv;
    /**
     * Latitude and longitude are strings rather than numbers, so no range or format is enforced
     * here.
     */
    private String latitude;
    private String longitude;
    private String position;

    public void setPosition(String position) {
        this.position = position;
    }

    public void setImg_list(ArrayList<File> img_list) {
        this.img_list = img_list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopic_ids(String topic_ids) {
        this.topic_ids = topic_ids;
    }

    public void setPrivacy_lv(int privacy_lv) {
        this.privacy_lv = privacy_lv;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
