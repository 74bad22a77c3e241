package com.zalnemex.stu.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The "added to cart" effect: a small ball flies from the view that was tapped to the cart icon.
 * Built with {@link Builder}; {@link #animation()} throws it on a parabola, {@link #animation2()}
 * flies it on a curve over the top.
 */
public class AddCartAnimation {

    private static final long DURATION_PARABOLA = 500;
    private static final long DURATION_CURVE = 600;
    /** How far, in pixels, the curve of animation2 rises above the higher of its two ends. */
    private static final float CURVE_RISE = 200f;

    private final Context mContext;
    private final int mBallImageResource;
    private final ViewGroup mRootView;
    private final View mStartView;
    private final View mEndView;
    private final boolean mParentLocation;
    private final boolean mCreateAnimLayout;
    private final OnAnimationEndListener mListener;

    /** Layer the ball is drawn in, and its origin on screen. */
    private ViewGroup mLayer;
    private boolean mLayerCreated;
    private final int[] mLayerOrigin = new int[2];
    private ImageView mBall;

    /** Told when the ball has arrived and been removed. */
    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    private AddCartAnimation(Builder builder) {
        mContext = builder.mContext;
        mBallImageResource = builder.mBallImageResource;
        mRootView = builder.mRootView;
        mStartView = builder.mStartView;
        mEndView = builder.mEndView;
        mParentLocation = builder.mParentLocation;
        mCreateAnimLayout = builder.mCreateAnimLayout;
        mListener = builder.mListener;
    }

    /**
     * Throws the ball on a parabola: steady across, accelerating downwards.
     */
    public void animation() {
        float[] points = prepare();
        if (points == null) {
            finish();
            return;
        }
        ObjectAnimator x = ObjectAnimator.ofFloat(mBall, View.X, points[0], points[2]);
        x.setInterpolator(new LinearInterpolator());
        ObjectAnimator y = ObjectAnimator.ofFloat(mBall, View.Y, points[1], points[3]);
        y.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(DURATION_PARABOLA);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        set.start();
    }

    /**
     * Flies the ball on a quadratic curve that rises above both ends, shrinking it on the way.
     */
    public void animation2() {
        final float[] points = prepare();
        if (points == null) {
            finish();
            return;
        }
        final float controlX = (points[0] + points[2]) / 2;
        final float controlY = Math.min(points[1], points[3]) - CURVE_RISE;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_CURVE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                float u = 1 - t;
                mBall.setX(u * u * points[0] + 2 * u * t * controlX + t * t * points[2]);
                mBall.setY(u * u * points[1] + 2 * u * t * controlY + t * t * points[3]);
                float scale = 1f - 0.5f * t;
                mBall.setScaleX(scale);
                mBall.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        animator.start();
    }

    /**
     * Puts the ball in its layer and returns its start and end positions in the layer (start x,
     * start y, end x, end y, each the ball's top-left so that its centre meets the views' centres);
     * null when there is nothing to fly between.
     */
    private float[] prepare() {
        if (mStartView == null || mEndView == null || !makeLayer()) {
            return null;
        }
        mBall = new ImageView(mContext);
        mBall.setImageResource(mBallImageResource);
        int ballWidth = mBall.getDrawable() != null ? mBall.getDrawable().getIntrinsicWidth() : 0;
        int ballHeight = mBall.getDrawable() != null ? mBall.getDrawable().getIntrinsicHeight() : 0;
        mLayer.addView(mBall, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int[] start = new int[2];
        int[] end = new int[2];
        mStartView.getLocationOnScreen(start);
        mEndView.getLocationOnScreen(end);
        float startX = start[0] - mLayerOrigin[0] + (mStartView.getWidth() - ballWidth) / 2f;
        float startY = start[1] - mLayerOrigin[1] + (mStartView.getHeight() - ballHeight) / 2f;
        float endX = end[0] - mLayerOrigin[0] + (mEndView.getWidth() - ballWidth) / 2f;
        float endY = end[1] - mLayerOrigin[1] + (mEndView.getHeight() - ballHeight) / 2f;
        mBall.setX(startX);
        mBall.setY(startY);
        return new float[]{startX, startY, endX, endY};
    }

    /**
     * Without a layout of its own the ball goes into the root view. Otherwise a transparent layer
     * is laid over the window: over the root view's area only when the location is taken from the
     * root view (parentLocation), over the whole window else.
     */
    private boolean makeLayer() {
        if (!mCreateAnimLayout && mRootView != null) {
            mLayer = mRootView;
            mLayerCreated = false;
            mRootView.getLocationOnScreen(mLayerOrigin);
            return true;
        }
        View window = mRootView != null ? mRootView.getRootView()
                : mContext instanceof Activity ? ((Activity) mContext).getWindow().getDecorView() : null;
        if (!(window instanceof ViewGroup)) {
            return false;
        }
        FrameLayout layer = new FrameLayout(mContext);
        FrameLayout.LayoutParams params;
        int[] windowOrigin = new int[2];
        window.getLocationOnScreen(windowOrigin);
        if (mParentLocation && mRootView != null) {
            mRootView.getLocationOnScreen(mLayerOrigin);
            params = new FrameLayout.LayoutParams(mRootView.getWidth(), mRootView.getHeight());
            params.leftMargin = mLayerOrigin[0] - windowOrigin[0];
            params.topMargin = mLayerOrigin[1] - windowOrigin[1];
        } else {
            mLayerOrigin[0] = windowOrigin[0];
            mLayerOrigin[1] = windowOrigin[1];
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ((ViewGroup) window).addView(layer, params);
        mLayer = layer;
        mLayerCreated = true;
        return true;
    }

    private void finish() {
        if (mLayer != null) {
            if (mLayerCreated) {
                ViewGroup parent = (ViewGroup) mLayer.getParent();
                if (parent != null) {
                    parent.removeView(mLayer);
                }
            } else if (mBall != null) {
                mLayer.removeView(mBall);
            }
            mLayer = null;
            mBall = null;
        }
        if (mListener != null) {
            mListener.onAnimationEnd();
        }
    }

    /**
     * Collects the ball image, the views and the options, then creates the animation.
     */
    public static class Builder {
        private final Context mContext;
        private int mBallImageResource;
        private ViewGroup mRootView;
        private View mStartView;
        private View mEndView;
        private boolean mParentLocation = true;
        private boolean mCreateAnimLayout = true;
        private OnAnimationEndListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setBallImageResource(int resId) {
            mBallImageResource = resId;
            return this;
        }

        /** The view the ball flies over; may be null to fly over the whole window. */
        public Builder setRootView(ViewGroup rootView) {
            mRootView = rootView;
            return this;
        }

        public Builder setStartView(View startView) {
            mStartView = startView;
            return this;
        }

        public Builder setEndView(View endView) {
            mEndView = endView;
            return this;
        }

        /** Whether the ball's layer is bounded by the root view (default true). */
        public Builder isParentLocation(boolean parentLocation) {
            mParentLocation = parentLocation;
            return this;
        }

        /** Whether a layer of its own is laid over the window (default true) or the root view is used. */
        public Builder isCreateAnimLayout(boolean createAnimLayout) {
            mCreateAnimLayout = createAnimLayout;
            return this;
        }

        public Builder setOnAnimationEndListener(OnAnimationEndListener listener) {
            mListener = listener;
            return this;
        }

        public AddCartAnimation create() {
            return new AddCartAnimation(this);
        }
    }
}
