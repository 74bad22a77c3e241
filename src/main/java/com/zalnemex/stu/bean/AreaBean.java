/*
 * Gson target for a response with four independent lists: a two-level area tree, a two-level item
 * tree, appointment time slots and plain date strings. Each top-level node links to children
 * through subList, and each child type is a separate nested class without a subList, so only two
 * levels are parsed. Any list whose key is absent from the JSON stays null rather than empty, so
 * callers check before iterating.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaBean {
    @SerializedName("area_list")
    public List<AreaListBean> areaList;
    @SerializedName("item_list")
    public List<ItemListBean> itemList;
    @SerializedName("appointment_list")
    public List<AppointmentListBean> appointmentList;
    @SerializedName("date_list")
    public List<String> dateList;

    /**
     * Top-level area; parentId refers to another record's id and subList holds the second-level
     * entries.
     */
    public static class AreaListBean {
        @SerializedName("is_valid")
        public int isValid;
        @SerializedName("parent_id")
        public int parentId;
        @SerializedName("name")
        public String name;
        @SerializedName("campus_id")
        public int campusId;
        @SerializedName("id")
        public int id;
        @SerializedName("sub_list")
        public List<SubListBean> subList;

        /**
         * Second-level area; it has no subList field, so any deeper nesting in the JSON is ignored
         * by Gson.
         */
        public static class SubListBean {
            @SerializedName("is_valid")
            public int isValid;
            @SerializedName("parent_id")
            public int parentId;
            @SerializedName("name")
            public String name;
            @SerializedName("campus_id")
            public int campusId;
            @SerializedName("id")
            public int id;
        }
    }

    /**
     * Same shape as AreaListBean with an added isOther flag, used for the item tree.
     */
    public static class ItemListBean {
        @SerializedName("is_other")
        public int isOther;
        @SerializedName("is_valid")
        public int isValid;
        @SerializedName("parent_id")
        public int parentId;
        @SerializedName("name")
        public String name;
        @SerializedName("campus_id")
        public int campusId;
        @SerializedName("id")
        public int id;
        @SerializedName("sub_list")
        public List<SubListBean> subList;

        /**
         * Distinct from AreaListBean.SubListBean despite the shared simple name; the enclosing
         * class in the reference decides which one is meant.
         */
        public static class SubListBean {
            @SerializedName("is_other")
            public int isOther;
            @SerializedName("is_valid")
            public int isValid;
            @SerializedName("parent_id")
            public int parentId;
            @SerializedName("name")
            public String name;
            @SerializedName("campus_id")
            public int campusId;
            @SerializedName("id")
            public int id;
        }
    }

    /**
     * Start and end times are kept as raw strings, with no parsing or ordering check between them.
     */
    public static class AppointmentListBean {
        @SerializedName("appoint_end_time")
        public String appointEndTime;
        @SerializedName("appoint_start_time")
        public String appointStartTime;
        @SerializedName("id")
        public int id;
    }
}
