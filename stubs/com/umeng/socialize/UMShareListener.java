// Stand-in for the Umeng share SDK's UMShareListener.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told, on the main thread, when a share starts and how it ended. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
