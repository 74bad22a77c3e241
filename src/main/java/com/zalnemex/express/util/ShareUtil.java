package com.zalnemex.express.util;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalnemex.express.share.ManualShareEngine;
import com.zalnemex.express.share.ShareEngine;
import com.zalnemex.stu.R;

/**
 * Entry point for sharing: a share engine aimed at one platform, and the platforms' display
 * names.
 */
public class ShareUtil {

    private static class InstanceHolder {
        private static final ShareUtil INSTANCE = new ShareUtil();
    }

    private ShareUtil() {
    }

    public static ShareUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * An engine that shares straight to the platform; set its config and listener, then show().
     */
    public ShareEngine doShare(Activity activity, SHARE_MEDIA media) {
        return new ManualShareEngine(activity, media);
    }

    /** The platform's name as shown to the user. */
    public String getPlatformName(Context context, SHARE_MEDIA media) {
        if (media == null) {
            return "";
        }
        if (media == SHARE_MEDIA.WEIXIN) {
            return context.getString(R.string.utl_platform_weixin);
        } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            return context.getString(R.string.utl_platform_weixin_circle);
        } else if (media == SHARE_MEDIA.QQ) {
            return context.getString(R.string.utl_platform_qq);
        } else if (media == SHARE_MEDIA.SMS) {
            return context.getString(R.string.utl_platform_sms);
        }
        return media.toString();
    }
}
