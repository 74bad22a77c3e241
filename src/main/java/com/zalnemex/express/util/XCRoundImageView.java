/*
 * Clips the normal ImageView drawing to a circle centred in the view, rebuilding the clip path on
 * each draw from the current size.
 */
package com.zalnemex.express.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image inside the largest circle that fits its bounds.
 */
public class XCRoundImageView extends ImageView {

    /**
     * Reused across draws so onDraw allocates no new Path; reset() clears the previous circle
     * first.
     */
    private final Path mClipPath = new Path();

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is zero, and drawing is skipped rather than clipping to an empty
        // circle.
        if (width == 0 || height == 0) {
            return;
        }
        mClipPath.reset();
        // The radius is half the shorter side. A 200x100 view gets a circle of radius 50 centred
        // at (100, 50), so the left and right ends are cut off.
        mClipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn later on the same canvas.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
