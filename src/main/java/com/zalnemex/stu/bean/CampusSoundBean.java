/*
 * Model of a page of campus voice posts: a total count and a list of posts. Each post nests its
 * author, topics, image urls and comments. Field names follow the JSON keys, so renaming a field
 * breaks parsing unless a name annotation is added. Every class exposes getters only.
 */
package com.zalnemex.stu.bean;

import java.util.List;

/**
 * Campus voice posts with their topics, images and comments.
 */
public class CampusSoundBean {
    /**
     * Total posts on the server, not the size of list; a page holds fewer rows while more remain.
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
     * One post. privacy_lv 2 hides the author.
     */
    public static class ListBean {
        private int id;
        /**
         * The author's user id, present in the data even when privacy_lv hides the name and
         * avatar.
         */
        private int uid;
        private int privacy_lv;
        private String content;
        private String create_time;
        /**
         * Image urls of the post. This stays null when the JSON lacks the key, so callers check it
         * before iterating.
         */
        private List<String> img_list;
        private UserInfoBean user_info;
        private List<TopicListBean> topic_list;
        private List<CmntListBean> cmnt_list;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public int getPrivacy_lv() {
            return privacy_lv;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<TopicListBean> getTopic_list() {
            return topic_list;
        }

        public List<CmntListBean> getCmnt_list() {
            return cmnt_list;
        }

        /**
         * Shared by posts and their comments, so a field added here appears on both.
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

        /**
         * Only the topic name is read; Gson ignores other keys in the topic object.
         */
        public static class TopicListBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * A comment on the post.
         */
        public static class CmntListBean {
            /**
             * The commenter's id, kept beside the name and avatar in user_info.
             */
            private int uid;
            private String content;
            private String create_time;
            private UserInfoBean user_info;

            public int getUid() {
                return uid;
            }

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
}
