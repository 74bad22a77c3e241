package com.zalnemex.stu.bean;

import java.util.List;

/**
 * Home info: voice posts with their comments (snap_info) and repair comments with their replies
 * (cmnt_info).
 */
public class HomeInfoBean {
    private SnapInfoBean snap_info;
    private CmntInfoBean cmnt_info;

    public SnapInfoBean getSnap_info() {
        return snap_info;
    }

    public CmntInfoBean getCmnt_info() {
        return cmnt_info;
    }

    public static class SnapInfoBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private List<CmntListBean> cmnt_list;

            public List<CmntListBean> getCmnt_list() {
                return cmnt_list;
            }

            /**
             * A comment on a post.
             */
            public static class CmntListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private List<ReplyListBean> reply_list;

            public List<ReplyListBean> getReply_list() {
                return reply_list;
            }

            /**
             * A service reply to a repair comment.
             */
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
