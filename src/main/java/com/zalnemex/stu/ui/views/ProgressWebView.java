/*
 * A WebView that adds a horizontal ProgressBar as its own child, 3 dp high and as wide as the
 * view, and installs a WebChromeClient that drives the bar. Every constructor calls init, so the
 * bar exists however the view is built or inflated. While a load reports progress, the bar is
 * shown and set to the percentage; at 100 it is hidden until a later load reports less. A later
 * setWebChromeClient call replaces this client, and the bar then stops updating.
 */
package com.zalnemex.stu.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge that fills while a page loads and hides
 * when it is done.
 */
public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Converts 3 dp to whole pixels with rounding: at density 2.75 this is 8.25 + 0.5, which
        // truncates to 8.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        // Offsets 0 and 0 pin the bar to the top-left of the web view's content.
        mProgressBar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // A maximum of 100 matches the 0–100 progress values the chrome client reports.
        mProgressBar.setMax(100);
        addView(mProgressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(GONE);
                } else {
                    if (mProgressBar.getVisibility() != VISIBLE) {
                        mProgressBar.setVisibility(VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
