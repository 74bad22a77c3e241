package com.zalnemex.stu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * State of a repair order and its trace of steps, as the state screens show it. The order detail
 * (bean.rapair.RepairDetailBean) extends this, so a loaded detail can be handed to those screens
 * as the "repaire_info" extra.
 */
public class RepairStateDetailBean implements Serializable {
    private String order_no;
    private int status;
    private int state;
    private String state_desc;
    private List<TraceListBean> trace_list;

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return state;
    }

    public String getState_desc() {
        return state_desc;
    }

    public List<TraceListBean> getTrace_list() {
        return trace_list;
    }

    /**
     * One step of the order: what happened, when, by whom and, for a stop, why.
     */
    public static class TraceListBean implements Serializable {
        private String action_desc;
        private String create_time;
        private String full_name;
        private ToUserInfoBean to_user_info;
        private ReasonInfoBean reason_info;

        public String getAction_desc() {
            return action_desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFull_name() {
            return full_name;
        }

        public ToUserInfoBean getTo_user_info() {
            return to_user_info;
        }

        public ReasonInfoBean getReason_info() {
            return reason_info;
        }

        /**
         * The worker the step was handed to.
         */
        public static class ToUserInfoBean implements Serializable {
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
         * Why work stopped, with photos.
         */
        public static class ReasonInfoBean implements Serializable {
            private String reason;
            private List<String> img_list;

            public String getReason() {
                return reason;
            }

            public List<String> getImg_list() {
                return img_list;
            }
        }
    }
}
