package com.zalnemex.stu.ui.views.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnemex.stu.R;

/**
 * Footer row of a paged list: hidden while Normal, a spinner while Loading, an end note for
 * TheEnd and a tap-to-retry note for NetWorkError.
 */
public class LoadingFooter extends FrameLayout {

    /** States of the footer; only Normal lets a list ask for the next page. */
    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private State mState = State.Normal;
    private View mContent;
    private ProgressBar mProgress;
    private TextView mText;

    public LoadingFooter(Context context) {
        super(context);
        init(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.vw_loading_footer, this);
        mContent = findViewById(R.id.vw_footer_content);
        mProgress = (ProgressBar) findViewById(R.id.vw_footer_progress);
        mText = (TextView) findViewById(R.id.vw_footer_text);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        switch (state) {
            case Loading:
                mContent.setVisibility(VISIBLE);
                mProgress.setVisibility(VISIBLE);
                mText.setText(R.string.vw_footer_loading);
                break;
            case TheEnd:
                mContent.setVisibility(VISIBLE);
                mProgress.setVisibility(GONE);
                mText.setText(R.string.vw_footer_the_end);
                break;
            case NetWorkError:
                mContent.setVisibility(VISIBLE);
                mProgress.setVisibility(GONE);
                mText.setText(R.string.vw_footer_network_error);
                break;
            case Normal:
            default:
                // Normal keeps the row's room, empty: a row of no height is never seen at the
                // list's end, so the next page would never be asked for.
                mContent.setVisibility(INVISIBLE);
                break;
        }
    }
}
