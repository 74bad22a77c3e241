package com.zalnemex.stu.ui.views;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnemex.stu.R;

/**
 * State view for a screen's content: a loading panel, an empty panel and an error panel with a
 * retry button. Children given in XML are the content; they are hidden while a panel shows and
 * come back with showContent or hideLoading.
 */
public class AloadingView extends FrameLayout {

    private View mLoadingPanel;
    private ProgressBar mProgressBar;
    private TextView mLoadingText;
    private View mStatePanel;
    private ImageView mStateIcon;
    private TextView mStateMessage;
    private Button mRetryButton;
    private OnClickListener mOnRetryClickListener;

    public AloadingView(Context context) {
        super(context);
        init(context);
    }

    public AloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.vw_aloading_view, this);
        mLoadingPanel = findViewById(R.id.vw_alv_loading);
        mProgressBar = (ProgressBar) findViewById(R.id.vw_alv_progress);
        mLoadingText = (TextView) findViewById(R.id.vw_alv_loading_text);
        mStatePanel = findViewById(R.id.vw_alv_state);
        mStateIcon = (ImageView) findViewById(R.id.vw_alv_icon);
        mStateMessage = (TextView) findViewById(R.id.vw_alv_message);
        mRetryButton = (Button) findViewById(R.id.vw_alv_retry);
        mRetryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            }
        });
    }

    /** Shows the loading panel over the content. */
    public void showLoading(Context context) {
        mLoadingText.setText(context.getString(R.string.vw_loading));
        mStatePanel.setVisibility(GONE);
        mLoadingPanel.setVisibility(VISIBLE);
        setContentVisible(false);
    }

    /**
     * Hides the loading panel only. An empty or error panel stays; without one the content shows
     * again.
     */
    public void hideLoading() {
        mLoadingPanel.setVisibility(GONE);
        if (mStatePanel.getVisibility() != VISIBLE) {
            setContentVisible(true);
        }
    }

    /** Hides every panel and shows the content. */
    public void showContent() {
        mLoadingPanel.setVisibility(GONE);
        mStatePanel.setVisibility(GONE);
        setContentVisible(true);
    }

    /** The empty panel with the default text and image. */
    public void showEmpty() {
        showEmpty(getContext().getString(R.string.vw_empty), R.mipmap.no_result);
    }

    /** The empty panel with the given text; an iconRes of 0 shows no image. */
    public void showEmpty(String message, @DrawableRes int iconRes) {
        showStatePanel(message, iconRes, false);
    }

    /** The no-network error panel with its retry button. */
    public void showError() {
        showError(getContext().getString(R.string.vw_error_network), R.mipmap.fail_to_load, true);
    }

    /** The error panel with the given text and image; showRetry shows the retry button. */
    public void showError(String message, @DrawableRes int iconRes, boolean showRetry) {
        showStatePanel(message, iconRes, showRetry);
    }

    /** Called when the retry button of the error panel is tapped. */
    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
    }

    /** Replaces the spinner of the loading panel with the given drawable. */
    public void setProgressBarDrawableRes(@DrawableRes int drawableRes) {
        mProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    private void showStatePanel(String message, int iconRes, boolean showRetry) {
        mLoadingPanel.setVisibility(GONE);
        if (iconRes != 0) {
            mStateIcon.setImageResource(iconRes);
            mStateIcon.setVisibility(VISIBLE);
        } else {
            mStateIcon.setVisibility(GONE);
        }
        mStateMessage.setText(message);
        mRetryButton.setVisibility(showRetry ? VISIBLE : GONE);
        mStatePanel.setVisibility(VISIBLE);
        setContentVisible(false);
    }

    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mLoadingPanel && child != mStatePanel) {
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }
}
