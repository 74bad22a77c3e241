package com.zalnemex.stu.base;

/**
 * Base of the MVP views: loading, empty and error states every screen shows.
 */
public interface ParentView {
    void setLoading();

    void setEmptyView(String emptyView);

    void requestError(String msg);
}
