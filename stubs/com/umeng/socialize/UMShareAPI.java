// Stand-in for the Umeng share SDK's UMShareAPI: tells whether a platform's client app is
// installed; shares themselves go through ShareAction.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** One instance per process, until released. */
public class UMShareAPI {
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** True when the platform's client app is installed; SMS uses the host's messaging app. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String clientPackage;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                clientPackage = "com.tencent.mm";
                break;
            case QQ:
                clientPackage = "com.tencent.mobileqq";
                break;
            default:
                return true;
        }
        try {
            activity.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Nothing to do: ShareAction reports each share's outcome when it hands it on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops the instance; the next get makes a new one. */
    public void release() {
        synchronized (UMShareAPI.class) {
            sInstance = null;
        }
    }
}
