package com.zalnemex.stu.ui.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * A reusable toast task: run it on the UI thread to show msgStr for duration. Later runs replace
 * the text of the toast already on screen instead of queueing a new one.
 */
public class MyToast implements Runnable {
    public CharSequence msgStr;
    public int duration;
    private final Context mContext;
    private Toast mToast;

    public MyToast(Context context, CharSequence msgStr, int duration) {
        this.mContext = context;
        this.msgStr = msgStr;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, msgStr, duration);
        } else {
            mToast.setText(msgStr);
            mToast.setDuration(duration);
        }
        mToast.show();
    }
}
