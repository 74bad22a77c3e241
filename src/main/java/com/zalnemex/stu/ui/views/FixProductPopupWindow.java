/*
 * A ProductPopupWindow that keeps the parent's constructor as is and overrides onDismiss to call
 * dismiss.
 */
package com.zalnemex.stu.ui.views;

import android.app.Activity;
import android.view.View;

public class FixProductPopupWindow extends ProductPopupWindow {

    public FixProductPopupWindow(Activity context, View containtView) {
        super(context, containtView);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

}
