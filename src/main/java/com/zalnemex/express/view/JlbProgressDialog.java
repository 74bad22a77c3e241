package com.zalnemex.express.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalnemex.stu.R;

/**
 * Modal spinner dialog of the parcel screens with an optional message; an empty message keeps
 * the default "please wait" text.
 */
public class JlbProgressDialog extends Dialog {

    public JlbProgressDialog(Context context, String message) {
        super(context, R.style.JLBDialog);
        setContentView(R.layout.vw_dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.vw_dialog_message)).setText(message);
        }
    }
}
