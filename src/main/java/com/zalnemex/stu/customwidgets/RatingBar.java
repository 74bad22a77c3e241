/*
 * Custom view that draws five stars in a row, each filled from its left edge by its share of the
 * rating, and measures itself from a star size and gap given in density-independent pixels plus
 * padding. setStar clamps and stores the rating and asks for a redraw; onDraw rounds the value
 * down to halves before filling. While the view is clickable and enabled, down, move and up events
 * turn the touch x into a rating rounded up to the step size, store it through setStar and tell
 * the listener only when the value changed. buildStar refills the one shared Path for each star
 * before that star is drawn.
 */
package com.zalnemex.stu.customwidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five drawn stars showing a rating from 0 to 5. While clickable (the default) a touch sets
 * the rating, rounded up to the step size, and tells the listener; setClickable(false) makes it a
 * display only.
 */
public class RatingBar extends View {

    /** Smallest change a touch can make. */
    public enum StepSize {
        Half(0.5f), Full(1f);

        /**
         * Step in stars: 0.5 for Half, 1 for Full; onTouchEvent rounds up to a multiple of it.
         */
        final float step;

        StepSize(float step) {
            this.step = step;
        }
    }

    /** Told of every rating a touch sets. */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    /**
     * ARGB colours: an opaque fill for the rated part and an opaque light grey for the empty
     * outline.
     */
    private static final int COLOR_FILL = 0xFFFFB932;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * Side of the square each star is drawn in and the gap between stars, both in pixels, fixed in
     * the constructor.
     */
    private final float mStarSize;
    private final float mStarPadding;
    private StepSize mStepSize = StepSize.Half;
    private float mRating;
    private OnRatingChangeListener mOnRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 18 dp stars and 4 dp gaps; at density 2 they become 36 px and 8 px.
        mStarSize = 18 * density;
        mStarPadding = 4 * density;
        mFillPaint.setColor(COLOR_FILL);
        mEmptyPaint.setColor(COLOR_EMPTY);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public void setStepSize(StepSize stepSize) {
        mStepSize = stepSize;
    }

    /** Shows rating stars, clamped to 0..5; a fraction of at least a half shows a half star. */
    public void setStar(float rating) {
        // Out-of-range values are clamped, not rejected: 7 becomes 5 and -1 becomes 0.
        mRating = Math.max(0f, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getRating() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: at density 1 this is 5*18 + 4*4 = 106 px plus horizontal
        // padding, rounded up; resolveSize then honours the parent's limits.
        int width = (int) Math.ceil(STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarPadding)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rounds down to a half: a rating of 3.7 gives floor(7.4)/2 = 3.5, so the fourth star
        // shows half filled.
        float shown = (float) Math.floor(mRating * 2) / 2f;
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarPadding);
            buildStar(left, top);
            canvas.drawPath(mStarPath, mEmptyPaint);
            // Fill share of star i, clamped to 0..1: with shown 3.5, stars 0 to 2 get 1, star 3
            // gets 0.5 and star 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, shown - i));
            if (fill > 0f) {
                // Saves the canvas so that the clip affects only this star's fill; restore removes
                // it before the next star.
                canvas.save();
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                canvas.drawPath(mStarPath, mFillPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A display-only bar returns false here, so touches go on to its parent.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Turns x into stars using the star width plus one gap as the stride. At density 1, x
            // = 50 gives 50/22 ≈ 2.27 stars; a Half step gives ceil(4.55)*0.5 = 2.5, and a Full
            // step gives 3.
            float stars = x / (mStarSize + mStarPadding);
            float step = mStepSize.step;
            float rating = (float) Math.ceil(stars / step) * step;
            // The lower bound is one step, so a touch never sets 0, even left of the first star.
            rating = Math.max(step, Math.min(STAR_COUNT, rating));
            // The listener is called only when the value changes, not on every move event over the
            // same star.
            if (rating != mRating) {
                setStar(rating);
                if (mOnRatingChangeListener != null) {
                    mOnRatingChangeListener.onRatingChange(rating);
                }
            }
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                // From the first down event, asks the parent not to take the gesture over, so a
                // drag across the stars keeps reaching this view.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        // Other actions, such as cancel, get the default View handling.
        return super.onTouchEvent(event);
    }

    /** Five-pointed star fitted in the square at (left, top). */
    private void buildStar(float left, float top) {
        mStarPath.reset();
        float r = mStarSize / 2f;
        float cx = left + r;
        // The centre sits 5% of the radius below the middle of the square; the top point then
        // lands 0.05r below the top and the lowest points about 1.86r below it, inside the square.
        float cy = top + r * 1.05f;
        float inner = r * 0.45f;
        for (int k = 0; k < 10; k++) {
            // Starts at the top (π/2) and steps 36° for ten vertices; even k are outer points at
            // radius r, and odd k are inner points at 0.45r.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float radius = k % 2 == 0 ? r : inner;
            float px = cx + (float) (radius * Math.cos(angle));
            // Subtracts because screen y grows downward while the sine grows upward.
            float py = cy - (float) (radius * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(px, py);
            } else {
                mStarPath.lineTo(px, py);
            }
        }
        mStarPath.close();
    }
}
