package com.zalnemex.stu.module.order.index.ui.bean;

import java.util.List;

/**
 * One delivery date of the delivery time picker with its time slots. The tag is the date as
 * shown ("yyyy年MM月dd日"); the complete tag is the same date as "yyyy-MM-dd", the form the
 * order request takes.
 */
public class DeliveryDateBean {
    private int id;
    private String tag;
    private String complete_tag;
    /**
     * 1 when this date is the selected one, else 0.
     */
    private int checked;
    public List<DeliveryTimeBean> timeList;

    public DeliveryDateBean(int id, String tag, int checked, List<DeliveryTimeBean> timeList) {
        this.id = id;
        this.tag = tag;
        this.complete_tag = toCompleteTag(tag);
        this.checked = checked;
        this.timeList = timeList;
    }

    /**
     * "2017年03月08日" gives "2017-03-08"; a tag of another form is kept as it is.
     */
    private static String toCompleteTag(String tag) {
        if (tag == null) {
            return null;
        }
        return tag.replace("年", "-").replace("月", "-").replace("日", "").trim();
    }

    public String getTag() {
        return tag;
    }

    public String getComplete_tag() {
        return complete_tag;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    /**
     * One time slot ("H:mm" or a label) of a date; parentId is the id of its date.
     */
    public static class DeliveryTimeBean {
        private int parentId;
        private int id;
        private String tag;
        private int checked;

        public DeliveryTimeBean(int parentId, int id, String tag, int checked) {
            this.parentId = parentId;
            this.id = id;
            this.tag = tag;
            this.checked = checked;
        }

        public String getTag() {
            return tag;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }
}
