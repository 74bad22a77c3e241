package com.zalnemex.stu.base;

import android.view.View;

/**
 * Click listener for a list row: hands the clicked view and the row's position to the callback.
 */
public class MyListener implements View.OnClickListener {
    private final int mPosition;
    private final Callback mCallback;

    public interface Callback {
        void click(View v, int position);
    }

    public MyListener(int position, Callback callback) {
        this.mPosition = position;
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        if (mCallback != null) {
            mCallback.click(v, mPosition);
        }
    }
}
