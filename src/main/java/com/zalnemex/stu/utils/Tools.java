package com.zalnemex.stu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

/**
 * Small shared helpers: thumbnail URLs, inline icons in text and opening the dialer.
 */
public class Tools {

    /** Query that asks the image server for the thumbnail of a picture. */
    private static final String THUMB_QUERY = "thumb=1";

    private Tools() {
    }

    /**
     * The thumbnail URL of a remote picture: the URL with the thumbnail query added. A local path
     * is returned unchanged, null or empty as "".
     */
    public static String getThumbnail(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("http")) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + THUMB_QUERY;
    }

    /**
     * Text holding the drawable as an inline image followed by a space. The drawable's bounds must
     * be set.
     */
    public static SpannableStringBuilder spannableStringBuilder(Drawable drawable) {
        SpannableStringBuilder builder = new SpannableStringBuilder("i ");
        builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
