package com.zalnemex.stu.bean;

/**
 * Latest repair and supervision message shown on the message tab; either part may be absent.
 */
public class MessageInfoBean {
    private InfoBean repair_info;
    private InfoBean snap_info;

    public InfoBean getRepair_info() {
        return repair_info;
    }

    public InfoBean getSnap_info() {
        return snap_info;
    }

    public static class InfoBean {
        private String item_desc;
        private String state_desc;
        private String update_time;

        public String getItem_desc() {
            return item_desc;
        }

        public String getState_desc() {
            return state_desc;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
