package com.zalnemex.stu.bean.rapair;

import com.zalnemex.stu.bean.RepairFinishDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one repair order. It carries the order's state and trace (inherited), so the detail
 * screens pass it on to the state screens as it is.
 */
public class RepairDetailBean extends RepairFinishDetailBean {
    private int id;
    private int uid;
    private String item_one_name;
    private String item_two_name;
    private String desc;
    private List<String> img_list;
    private String reason;
    private String create_time;
    private String update_time;
    private int is_cmnted;
    private RepairUserBean repair_user;
    private AddrInfoBean addr_info;
    private ExtraInfoBean extra_info;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getItem_one_name() {
        return item_one_name;
    }

    public String getItem_two_name() {
        return item_two_name;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    /**
     * Why the order was stopped (status 5).
     */
    public String getReason() {
        return reason;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getIs_cmnted() {
        return is_cmnted;
    }

    public RepairUserBean getRepair_user() {
        return repair_user;
    }

    public AddrInfoBean getAddr_info() {
        return addr_info;
    }

    public ExtraInfoBean getExtra_info() {
        return extra_info;
    }

    /**
     * The worker in charge of the order.
     */
    public static class RepairUserBean implements Serializable {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * Where the repair is and whom to contact there.
     */
    public static class AddrInfoBean implements Serializable {
        private String name;
        private String phone;
        private String campus_name;
        private String area_one_name;
        private String area_two_name;
        private String desc;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Campus, area, building and room joined into one line; missing parts are left out.
         */
        public String getAllAddrInfo() {
            StringBuilder sb = new StringBuilder();
            String[] parts = {campus_name, area_one_name, area_two_name, desc};
            for (String part : parts) {
                if (part != null) {
                    sb.append(part);
                }
            }
            return sb.toString();
        }
    }

    /**
     * is_accept_comment 2 means the order takes no comment.
     */
    public static class ExtraInfoBean implements Serializable {
        private int is_accept_comment;

        public int getIs_accept_comment() {
            return is_accept_comment;
        }
    }
}
