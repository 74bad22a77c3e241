/*
 * Model of a page of the user's messages: a server total and a list of entries. Each entry nests
 * its author, extra flags, topics and image urls. Fields match the snake_case JSON keys and are
 * read through getters only.
 */
package com.zalnemex.stu.bean;

import java.util.List;

/**
 * Supervision messages of the user, each with its progress and comment state.
 */
public class MessageBean {
    /**
     * Server-side total, which can exceed the size of list when results are paged.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message. state is the number of progress steps reached (0 to 4).
     */
    public static class ListBean {
        private int id;
        private int status;
        /**
         * For example, 2 means two of the four progress steps are reached and 4 means all of them
         * are.
         */
        private int state;
        private String content;
        private String create_time;
        /**
         * Time of the last change. It stays as server text, like create_time, and nothing here
         * parses it.
         */
        private String update_time;
        private String milestone_desc;
        private List<String> img_list;
        private UserInfoBean user_info;
        private ExtraInfoBean extra_info;
        private List<TopicListBean> topic_list;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getState() {
            return state;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getMilestone_desc() {
            return milestone_desc;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public ExtraInfoBean getExtra_info() {
            return extra_info;
        }

        public List<TopicListBean> getTopic_list() {
            return topic_list;
        }

        /**
         * Separate from CampusSoundBean's author type although it holds the same two fields.
         */
        public static class UserInfoBean {
            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class ExtraInfoBean {
            /**
             * A JSON boolean, while is_accept_comment beside it is an int flag, so the two are
             * tested in different ways.
             */
            private boolean is_cmnt;
            private int is_accept_comment;

            public boolean isIs_cmnt() {
                return is_cmnt;
            }

            public int getIs_accept_comment() {
                return is_accept_comment;
            }
        }

        /**
         * Same shape as the topic type in CampusSoundBean, but a distinct class, so the two cannot
         * be used in place of each other.
         */
        public static class TopicListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
