/*
 * Adds nothing to ProductPopupWindow; construction passes the activity and content view straight
 * through.
 */
package com.zalnemex.stu.ui.views;

import android.app.Activity;
import android.view.View;

public class TimeProductPopWindow extends ProductPopupWindow {

    public TimeProductPopWindow(Activity context, View containtView) {
        super(context, containtView);
    }
}
