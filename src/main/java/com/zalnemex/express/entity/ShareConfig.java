package com.zalnemex.express.entity;

/**
 * What a share sends: title, text, link and an image given by URL or by resource id. Built with
 * {@link Builder}.
 */
public class ShareConfig {
    private String title;
    private String content;
    private String targetURL;
    private String imgURL;
    private Integer imgIcon;

    private ShareConfig() {
    }

    public String getContent() {
        return content;
    }

    public String getImgURL() {
        return imgURL;
    }

    /**
     * Image resource id, or null when none was set.
     */
    public Integer getImgIcon() {
        return imgIcon;
    }

    public static class Builder {
        private final ShareConfig mConfig = new ShareConfig();

        public Builder setTitle(String title) {
            mConfig.title = title;
            return this;
        }

        public Builder setContent(String content) {
            mConfig.content = content;
            return this;
        }

        public Builder setTargetURL(String targetURL) {
            mConfig.targetURL = targetURL;
            return this;
        }

        public Builder setImgIcon(int imgIcon) {
            mConfig.imgIcon = imgIcon;
            return this;
        }

        public ShareConfig build() {
            return mConfig;
        }
    }
}
