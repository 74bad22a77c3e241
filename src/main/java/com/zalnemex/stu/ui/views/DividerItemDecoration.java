package com.zalnemex.stu.ui.views;

import android.content.Context;

/**
 * List divider for the order and rating lists; the support library's decoration draws the
 * theme's list divider between rows in the given orientation (1 = vertical).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
