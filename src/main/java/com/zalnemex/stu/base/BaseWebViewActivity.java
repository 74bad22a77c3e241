package com.zalnemex.stu.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalnemex.stu.ui.BaseActivity;

/**
 * Base of the pages that show a web page able to call native handlers: subclasses read their
 * extras in init(), register their handlers on mJsBridgeWebView and name the url to load.
 */
public abstract class BaseWebViewActivity extends BaseActivity {
    protected BridgeWebView mJsBridgeWebView;

    /**
     * Runs first in onCreate, before the web view exists.
     */
    protected abstract void init();

    /**
     * The url to open; nothing is loaded when it is empty.
     */
    public abstract String loadUrl();

    /**
     * Registers the handlers the page may call.
     */
    public abstract void registerHandler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        mJsBridgeWebView = new BridgeWebView(this);
        mJsBridgeWebView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mJsBridgeWebView);
        registerHandler();
        String url = loadUrl();
        if (!TextUtils.isEmpty(url)) {
            mJsBridgeWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        if (mJsBridgeWebView != null) {
            mJsBridgeWebView.destroy();
        }
        super.onDestroy();
    }
}
