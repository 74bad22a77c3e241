/*
 * Builds a ShareContent holding an image and text from a ShareConfig, using the same image
 * priority as the manual share path: URL, then decoded icon resource, then launcher icon. Each
 * getInstance() call returns a new, stateless factory.
 */
package com.zalnemex.express.share;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;
import com.zalnemex.express.entity.ShareConfig;
import com.zalnemex.express.util.StringUtil;
import com.zalnemex.stu.R;

public class ShareContentFactory {
    private ShareContentFactory() {
    }

    /**
     * Creates a new factory on every call, not a shared singleton; the class holds no state, so
     * this is harmless.
     */
    public static ShareContentFactory getInstance() {
        return new ShareContentFactory();
    }

    public ShareContent getShareContent(Activity mActivity, ShareConfig shareConfig) {
        // A null config yields null rather than empty content, so callers must check the result.
        if (shareConfig == null) {
            return null;
        } else {
            UMImage mImage = null;
            if (!StringUtil.isEmpty(shareConfig.getImgURL())) {
                mImage = new UMImage(mActivity, shareConfig.getImgURL());
            } else if (shareConfig.getImgIcon() != null) {
                try {
                    mImage = new UMImage(mActivity, BitmapFactory.decodeResource(mActivity.getResources(), shareConfig.getImgIcon()));
                } catch (Exception e) {
                    // Fallback when decoding the icon throws: UMImage gets the resource id
                    // directly.
                    mImage = new UMImage(mActivity, shareConfig.getImgIcon());
                }
            } else {
                mImage = new UMImage(mActivity, R.mipmap.ic_launcher);
            }

            ShareContent mShareContent = new ShareContent();
            mShareContent.mMedia = mImage;
            // Unlike the manual share engine, a null content is passed through here as a null text
            // rather than an empty string.
            mShareContent.mText = shareConfig.getContent();

            return mShareContent;

        }
    }

}
