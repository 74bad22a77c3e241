// Stand-in for the Umeng share SDK's ShareAction: hands a share on to Android's ACTION_SEND
// chooser and reports it to the UMShareListener; open() shows a plain share board.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zalnemex.stu.R;

/**
 * A share to one platform. The text sent is the text, then the web page's title, description
 * and link, one per line. The listener hears onStart, then onResult once the chooser is shown,
 * or onError when nothing can take the share.
 */
public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private String mText;
    private UMWeb mWeb;
    private UMImage mImage;
    private UMShareListener mListener;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private ShareBoardlistener mBoardListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    /** Kept with the share; the ACTION_SEND hand-off carries text only. */
    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** The platforms the share board lists, in order. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList = platforms != null ? platforms : new SHARE_MEDIA[0];
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    /**
     * Shows the share board. A pick goes to the board listener when one is set, else this action
     * shares to the picked platform.
     */
    public void open() {
        final SHARE_MEDIA[] platforms = mDisplayList.clone();
        final String[] labels = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            labels[i] = mActivity.getString(labelOf(platforms[i]));
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.stb_share_board_title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mBoardListener != null) {
                            mBoardListener.onclick(new SnsPlatform(platforms[which], labels[which]), platforms[which]);
                        } else {
                            setPlatform(platforms[which]).share();
                        }
                    }
                })
                .show();
    }

    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        if (mListener != null) {
            mListener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, shareText());
        if (mWeb != null && mWeb.getTitle() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, mWeb.getTitle());
        }
        Throwable failure = null;
        try {
            mActivity.startActivity(Intent.createChooser(send, mActivity.getString(R.string.stb_share_board_title)));
        } catch (ActivityNotFoundException e) {
            failure = e;
        }
        final UMShareListener listener = mListener;
        final Throwable error = failure;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (error == null) {
                        listener.onResult(platform);
                    } else {
                        listener.onError(platform, error);
                    }
                }
            });
        }
    }

    private String shareText() {
        StringBuilder text = new StringBuilder();
        appendLine(text, mText);
        if (mWeb != null) {
            appendLine(text, mWeb.getTitle());
            appendLine(text, mWeb.getDescription());
            appendLine(text, mWeb.getUrl());
        }
        return text.toString();
    }

    private static void appendLine(StringBuilder text, String line) {
        if (line == null || line.length() == 0) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }

    private static int labelOf(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return R.string.stb_share_weixin;
            case WEIXIN_CIRCLE:
                return R.string.stb_share_weixin_circle;
            case QQ:
                return R.string.stb_share_qq;
            default:
                return R.string.stb_share_sms;
        }
    }
}
