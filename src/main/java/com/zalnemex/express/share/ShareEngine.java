package com.zalnemex.express.share;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zalnemex.express.entity.ShareConfig;

/**
 * Base of the share engines: holds the activity, what to share and the optional listeners;
 * show() starts the share.
 */
public abstract class ShareEngine {
    protected final Activity mActivity;
    protected ShareConfig shareConfig;
    protected ShareBoardlistener onShareBoardClickListener;
    protected UMShareListener onShareResultListener;

    public ShareEngine(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ShareEngine setShareConfig(ShareConfig shareConfig) {
        this.shareConfig = shareConfig;
        return this;
    }

    public ShareEngine setOnShareResultListener(UMShareListener listener) {
        this.onShareResultListener = listener;
        return this;
    }

    public abstract void show();
}
