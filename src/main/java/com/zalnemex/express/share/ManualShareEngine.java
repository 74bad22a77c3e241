/*
 * Starts a share to one fixed social platform, building the shared image and text from the
 * inherited shareConfig. show() picks an image source, then configures a ShareAction with text, an
 * image unless the platform is SMS, and whichever inherited listeners are set, and fires it. The
 * constructor rejects a null platform.
 */
package com.zalnemex.express.share;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalnemex.express.util.StringUtil;
import com.zalnemex.stu.R;

public class ManualShareEngine extends ShareEngine {
    /**
     * Target platform, fixed for the engine's lifetime; show() checks it against SMS to decide
     * whether an image is attached.
     */
    private final SHARE_MEDIA mShareMedia;

    public ManualShareEngine(Activity mActivity, SHARE_MEDIA mShareMedia) {
        super(mActivity);
        this.mShareMedia = mShareMedia;
        // The field is assigned before this check, but the exception aborts construction, so no
        // engine with a null platform is ever returned.
        if (mShareMedia == null) {
            throw new IllegalArgumentException("SHARE_MEDIA should not be null...");
        }
    }

    @Override
    public void show() {
        // Image priority: a non-empty URL wins, then the icon resource decoded to a Bitmap, and
        // finally the app launcher icon when neither is configured.
        UMImage mImage = null;
        if (!StringUtil.isEmpty(shareConfig.getImgURL())) {
            mImage = new UMImage(mActivity, shareConfig.getImgURL());
        } else if (shareConfig.getImgIcon() != null) {
            try {
                mImage = new UMImage(mActivity, BitmapFactory.decodeResource(mActivity.getResources(), shareConfig.getImgIcon()));
            } catch (Exception e) {
                // If decoding throws, the raw resource id is handed to UMImage instead, so the
                // share still carries the icon.
                mImage = new UMImage(mActivity, shareConfig.getImgIcon());
            }
        } else {
            mImage = new UMImage(mActivity, R.mipmap.ic_launcher);
        }

        ShareAction mShareAction = new ShareAction(mActivity).setPlatform(mShareMedia);
        // SMS gets the text only; the image built above is discarded. A null content becomes an
        // empty string on both branches.
        if (mShareMedia != SHARE_MEDIA.SMS) {
            mShareAction.withText(shareConfig.getContent() == null ? "" : shareConfig.getContent());
            mShareAction.withMedia(mImage);
        } else {
            mShareAction.withText(shareConfig.getContent() == null ? "" : shareConfig.getContent());
        }

        if (onShareBoardClickListener != null) {
            mShareAction.setShareboardclickCallback(onShareBoardClickListener);
        }

        if (onShareResultListener != null) {
            mShareAction.setCallback(onShareResultListener);
        }

        // Listeners are attached only when non-null, so an engine with none set shares without any
        // click or result callbacks.
        mShareAction.share();

    }

}
