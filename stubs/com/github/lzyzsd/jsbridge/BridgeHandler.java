/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a native handler a page can call.
 */
package com.github.lzyzsd.jsbridge;

/**
 * Handles one named call from the page; function answers the page's callback, if it gave one.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
