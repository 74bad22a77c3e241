package com.zalnemex.stu.base;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Checked-change listener for a list row: hands the button, the row's position and the new state
 * to the callback.
 */
public class MyCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final int mPosition;
    private final Callback mCallback;

    public interface Callback {
        void click(View v, int position, boolean isChecked);
    }

    public MyCheckChangeListener(int position, Callback callback) {
        this.mPosition = position;
        this.mCallback = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mCallback != null) {
            mCallback.click(buttonView, mPosition, isChecked);
        }
    }
}
