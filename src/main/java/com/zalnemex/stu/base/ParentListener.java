package com.zalnemex.stu.base;

/**
 * Base of the model-to-presenter listeners: loading, failure, empty result, network error and
 * expired session.
 */
public interface ParentListener {
    void showLoading();

    void showError(String error);

    void showEmptyView(String msg);

    void showNetError(String msg);

    void sessionOutOfData(String msg);

    void requestError();
}
