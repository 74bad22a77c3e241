/*
 * Drives an ImageView's image matrix from three matrices. mBaseMatrix fits the drawable into the
 * padded view, mSuppMatrix holds the user's zoom and pan, and mDrawMatrix is their product as set
 * on the view. Touch events feed a ScaleGestureDetector for pinch and a GestureDetector for drag,
 * single tap and double tap. Each gesture edits mSuppMatrix and then calls applyMatrix, which
 * first pulls the image back into view. Size changes in layout and calls to update() rebuild the
 * base fit.
 */
package com.zalnemex.stu.ui.views.scaleview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Gives an ImageView pinch zoom, drag while zoomed, double-tap zoom and a single-tap callback.
 * The image is first fitted and centred in the view; the zoom then runs from 1 to the maximum
 * scale on top of that fit.
 */
public class ScaleViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /** Told of a single tap on the image view, with the tap's position in the view. */
    public interface OnScaleTapListener {
        void onScaleTap(View view, float x, float y);
    }

    private static final float MIN_SCALE = 1f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final RectF mRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * The default ceiling; setMaxScale changes it but never sets it below 1.
     */
    private float mMaxScale = 3f;
    private OnScaleTapListener mOnScaleTapListener;

    public ScaleViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mImageView.setOnTouchListener(this);
        mImageView.addOnLayoutChangeListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Clamps the step so the zoom stays within 1 to max: at scale 2.5 with max
                        // 3, a factor of 1.5 would reach 3.75, so the factor becomes 3 / 2.5 =
                        // 1.2.
                        float factor = detector.getScaleFactor();
                        float target = getScale() * factor;
                        if (target < MIN_SCALE) {
                            factor = MIN_SCALE / getScale();
                        } else if (target > mMaxScale) {
                            factor = mMaxScale / getScale();
                        }
                        // Scaling about the gesture's focus keeps that point under the fingers.
                        mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        applyMatrix();
                        return true;
                    }
                });
        mGestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                        // No drag during a pinch or when not zoomed, and returning false leaves
                        // the scroll unclaimed.
                        if (mScaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
                            return false;
                        }
                        // The scroll distances point opposite to the finger's motion, so the image
                        // moves by their negation.
                        mSuppMatrix.postTranslate(-dx, -dy);
                        applyMatrix();
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (mOnScaleTapListener != null) {
                            mOnScaleTapListener.onScaleTap(mImageView, e.getX(), e.getY());
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Toggles the zoom: any zoom resets to the fit, otherwise the image zooms
                        // to 2.5, or to the maximum if that is lower (max 2 gives 2), about the
                        // tap point.
                        if (getScale() > MIN_SCALE) {
                            mSuppMatrix.reset();
                        } else {
                            float scale = Math.min(DOUBLE_TAP_SCALE, mMaxScale);
                            mSuppMatrix.setScale(scale, scale, e.getX(), e.getY());
                        }
                        applyMatrix();
                        return true;
                    }
                });
    }

    public void setMaxScale(float maxScale) {
        // A value below 1, such as 0.5, becomes 1.
        mMaxScale = Math.max(MIN_SCALE, maxScale);
    }

    public void setOnScaleTapListener(OnScaleTapListener listener) {
        mOnScaleTapListener = listener;
    }

    /** Refits the image after its drawable changed, dropping any zoom. */
    public void update() {
        // The zoom is cleared before the refit, so the new base is not combined with the old
        // image's pan.
        mSuppMatrix.reset();
        updateBaseMatrix();
        applyMatrix();
    }

    /** Current zoom on top of the fitted image; 1 means not zoomed. */
    public float getScale() {
        // Reading only the x scale is enough, because every scale applied here uses equal x and y
        // factors.
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a drawable there is nothing to zoom, so the touch is left to other handlers.
        if (mImageView.getDrawable() == null) {
            return false;
        }
        // Both detectors see every event, and returning true claims the gesture so that later
        // events keep arriving.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        ViewParent parent = mImageView.getParent();
        if (parent != null) {
            // While zoomed the image keeps the gesture; at scale 1 a pager around it may swipe.
            boolean zoomed = getScale() > MIN_SCALE || event.getPointerCount() > 1;
            // Multi-touch always blocks the parent; one finger blocks it only while zoomed and
            // away from a side edge, so at the edge a pager can take the swipe.
            parent.requestDisallowInterceptTouchEvent(event.getPointerCount() > 1 || (zoomed && !atHorizontalEdge()));
        }
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a size change refits; a move that keeps the same size keeps the current fit.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            updateBaseMatrix();
            applyMatrix();
        }
    }

    private void updateBaseMatrix() {
        Drawable drawable = mImageView.getDrawable();
        // Fits to the content area inside the padding.
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        mBaseMatrix.reset();
        // With no drawable, no view size yet, or a drawable without an intrinsic size, the base
        // stays identity.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER scales evenly to fit inside and centres; a 2000x1000 image in a 1000x1000 view
        // becomes 1000x500 at a top offset of 250.
        mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    /** Keeps the image on screen, then draws it with base times zoom. */
    private void applyMatrix() {
        // The correction goes into mSuppMatrix before the product is formed, so the drawn matrix
        // already includes it.
        fixTranslation();
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mImageView.setImageMatrix(mDrawMatrix);
    }

    private void fixTranslation() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // On each axis, an image smaller than the view is centred and a larger one is pulled so no
        // gap shows at either side; width 800 in a 1000-wide view with left 50 gets dx = 100 - 50
        // = 50.
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        // Applied to the zoom matrix, so the base fit is left unchanged.
        mSuppMatrix.postTranslate(dx, dy);
    }

    private boolean atHorizontalEdge() {
        RectF rect = getDisplayRect();
        // True when either side of the image reaches or lies inside the view's edge, measured
        // against the full width including padding.
        return rect != null && (rect.left >= 0 || rect.right <= mImageView.getWidth());
    }

    private RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // Maps the drawable's bounds through the base and then the zoom, giving where the image is
        // drawn.
        Matrix matrix = new Matrix(mBaseMatrix);
        matrix.postConcat(mSuppMatrix);
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(mRect);
        // Returns the shared mRect, which the next call overwrites, so callers use it right away.
        return mRect;
    }
}
