package com.zalnemex.stu.bean;

import java.util.List;

/**
 * The comment on a repair order: the scores per term, the comment text and the service replies.
 */
public class RepairCmtDetailBean {
    private String content;
    private UserInfoBean user_info;
    private List<ScoreListBean> score_list;
    private List<ReplyListBean> reply_list;

    public String getContent() {
        return content;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public List<ScoreListBean> getScore_list() {
        return score_list;
    }

    public List<ReplyListBean> getReply_list() {
        return reply_list;
    }

    /**
     * Who wrote a comment or reply, and when.
     */
    public static class UserInfoBean {
        private String name;
        private String create_time;

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * Stars (val) given to one rating term.
     */
    public static class ScoreListBean {
        private int id;
        private String label;
        private int val;

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public int getVal() {
            return val;
        }
    }

    public static class ReplyListBean {
        private String content;
        private String create_time;
        private UserInfoBean user_info;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }
    }
}
