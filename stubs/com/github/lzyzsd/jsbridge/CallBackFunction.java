/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the answer to a page's call.
 */
package com.github.lzyzsd.jsbridge;

/**
 * Sends data back to the callback the page passed with its call.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
