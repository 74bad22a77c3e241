package com.zalnemex.stu.ui.views;

import android.content.Context;

import com.zalnemex.stu.R;

/**
 * Small modal "please wait" dialog: a spinner over a short message, shown while a request runs.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.vw_dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
