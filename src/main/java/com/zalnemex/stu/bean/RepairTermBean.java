package com.zalnemex.stu.bean;

import java.util.List;

/**
 * Repair terms: the two-level projects and the appointment slots.
 */
public class RepairTermBean {
    /**
     * A repair project with its sub-items.
     */
    public static class ItemListBean {
        private int id;
        private String name;
        private List<SubListBean> sub_list;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubListBean> getSub_list() {
            return sub_list;
        }

        public static class SubListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * A time slot; start and end stay as the text received, e.g. "09:00".
     */
    public static class AppointmentListBean {
        private int id;
        private String appoint_start_time;
        private String appoint_end_time;

        public int getId() {
            return id;
        }

        public String getAppoint_start_time() {
            return appoint_start_time;
        }

        public String getAppoint_end_time() {
            return appoint_end_time;
        }
    }
}
