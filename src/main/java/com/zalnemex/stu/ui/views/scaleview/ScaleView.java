/*
 * Extends ImageView so that each way of setting an image also refits it through a
 * ScaleViewAttacher made in the constructor. Calls to set the zoom limit and the tap listener are
 * passed straight to that attacher.
 */
package com.zalnemex.stu.ui.views.scaleview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView with pinch and double-tap zoom (see ScaleViewAttacher); a single tap is reported to
 * the OnScaleTapListener.
 */
public class ScaleView extends ImageView {

    /**
     * Assigned after super() returns, so it is still null during the super constructor.
     */
    private ScaleViewAttacher mAttacher;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attacher switches the view to matrix scaling and takes over its touch and
        // layout-change listeners.
        mAttacher = new ScaleViewAttacher(this);
    }

    public void setMaxScale(float maxScale) {
        mAttacher.setMaxScale(maxScale);
    }

    public void setOnScaleTapListener(ScaleViewAttacher.OnScaleTapListener listener) {
        mAttacher.setOnScaleTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The attacher is null while the super constructor sets an XML image.
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // The same null guard as setImageDrawable, followed by a refit that drops any zoom for the
        // new image.
        super.setImageResource(resId);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }
}
