/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the WebViewClient that readies the bridge
 * on each page.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Injects the page-side bridge when a page has finished loading. Subclasses that override
 * onPageFinished call super.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView mWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        mWebView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mWebView.injectBridge();
    }
}
