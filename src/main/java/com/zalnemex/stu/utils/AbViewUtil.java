package com.zalnemex.stu.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales views laid out in raw pixels for a 720x1280 design to the current screen: sizes,
 * margins, padding and text sizes are multiplied by the screen-to-design ratio.
 */
public final class AbViewUtil {
    /** Design width in pixels the layouts were drawn for. */
    private static final float UI_WIDTH = 720f;
    /** Design height in pixels the layouts were drawn for. */
    private static final float UI_HEIGHT = 1280f;

    private AbViewUtil() {
    }

    /**
     * Scales the group itself and every view below it.
     */
    public static void scaleContentView(ViewGroup contentView) {
        if (contentView == null) {
            return;
        }
        scaleView(contentView);
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View child = contentView.getChildAt(i);
            if (child instanceof ViewGroup) {
                scaleContentView((ViewGroup) child);
            } else {
                scaleView(child);
            }
        }
    }

    /**
     * Scales one view: its text size, fixed width and height, margins and padding.
     */
    public static void scaleView(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValue(context, textView.getTextSize()));
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = scaleValue(context, params.width);
            }
            if (params.height > 0) {
                params.height = scaleValue(context, params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
                mp.setMargins(scaleValue(context, mp.leftMargin), scaleValue(context, mp.topMargin),
                        scaleValue(context, mp.rightMargin), scaleValue(context, mp.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scaleValue(context, view.getPaddingLeft()), scaleValue(context, view.getPaddingTop()),
                scaleValue(context, view.getPaddingRight()), scaleValue(context, view.getPaddingBottom()));
    }

    /**
     * Converts dp to pixels for the screen's density.
     */
    public static float dip2px(Context context, float dipValue) {
        return dipValue * context.getResources().getDisplayMetrics().density;
    }

    /**
     * A design pixel value on this screen. A positive value never scales below 1 px.
     */
    private static int scaleValue(Context context, float value) {
        if (value == 0) {
            return 0;
        }
        int scaled = Math.round(value * getScale(context));
        if (scaled == 0) {
            return value > 0 ? 1 : -1;
        }
        return scaled;
    }

    /**
     * Screen-to-design ratio, measured in portrait, the smaller of the width and height ratios.
     */
    private static float getScale(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        return Math.min(shortSide / UI_WIDTH, longSide / UI_HEIGHT);
    }
}
