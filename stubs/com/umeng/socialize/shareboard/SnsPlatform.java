// Stand-in for the Umeng share SDK's SnsPlatform: one entry of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** A platform as the share board showed it. */
public class SnsPlatform {
    public final SHARE_MEDIA mPlatform;
    public final String mLabel;

    public SnsPlatform(SHARE_MEDIA platform, String label) {
        mPlatform = platform;
        mLabel = label;
    }
}
