/*
 * Nested namespaces holding two row models: a post comment under SnapInfoBean.ListBean and a
 * service reply under CmntInfoBean.ListBean. The outer classes have no fields and only give each
 * row type its path, so code names these types by the full nested name.
 */
package com.zalnemex.stu.bean;

/**
 * The comment rows of voice posts (SnapReplyAdapter) and the reply rows of repair comments
 * (ServiceCmtAdapter).
 */
public class HomeInfoBean {
    /**
     * Field-free level of nesting.
     */
    public static class SnapInfoBean {
        public static class ListBean {
            /**
             * A comment on a post.
             */
            public static class CmntListBean {
                /**
                 * The commenter's user id, set only by the parser because there is no setter.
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

                /**
                 * Carries only a name, unlike the post author type in CampusSoundBean, which also
                 * has an avatar.
                 */
                public static class UserInfoBean {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }

    public static class CmntInfoBean {
        public static class ListBean {
            /**
             * A service reply to a repair comment.
             */
            public static class ReplyListBean {
                /**
                 * There is no uid here, unlike the post comment, so the replier is known only by
                 * the name in user_info.
                 */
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

                /**
                 * Separate from the post comment's UserInfoBean although both hold just a name, so
                 * changing one leaves the other unchanged.
                 */
                public static class UserInfoBean {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
