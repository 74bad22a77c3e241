package com.zalnemex.stu.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view; the served de.hdodenhof CircleImageView does the drawing, this name is the one
 * the merchant logo layouts use.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
