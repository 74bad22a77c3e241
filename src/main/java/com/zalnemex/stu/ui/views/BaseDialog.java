package com.zalnemex.stu.ui.views;

import android.app.Dialog;
import android.content.Context;

/**
 * Common base of the app's own dialogs (CustomDialog, AppUpgradeDialog, LoadingDialog).
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
