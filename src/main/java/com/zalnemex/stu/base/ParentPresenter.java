package com.zalnemex.stu.base;

/**
 * Base of the MVP presenters: a view is attached before use and detached when the screen goes.
 */
public interface ParentPresenter<V extends ParentView> {
    void attachView(V view);

    void detachView();
}
