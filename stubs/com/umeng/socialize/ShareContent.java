// Stand-in for the Umeng share SDK's ShareContent: the text and image of a share.
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

/** What to share. */
public class ShareContent {
    public UMImage mMedia;
    public String mText;
}
