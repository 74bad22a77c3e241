package com.zalnemex.stu.base;

import com.zalnemex.stu.customwidgets.RatingBar;

/**
 * Rating listener for a list row: hands the row's position and the new rating to the callback.
 */
public class MyRatingBarChangeListener implements RatingBar.OnRatingChangeListener {
    private final int mPosition;
    private final Callback mCallback;

    public interface Callback {
        void onRatingChange(int position, float rating);
    }

    public MyRatingBarChangeListener(int position, Callback callback) {
        this.mPosition = position;
        this.mCallback = callback;
    }

    @Override
    public void onRatingChange(float ratingCount) {
        if (mCallback != null) {
            mCallback.onRatingChange(mPosition, ratingCount);
        }
    }
}
