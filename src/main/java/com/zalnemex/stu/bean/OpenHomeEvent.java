/*
 * Immutable holder for one flag, isRefresh, fixed at construction with only a getter.
 */
package com.zalnemex.stu.bean;

public class OpenHomeEvent {
    private boolean isRefresh;

    public OpenHomeEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
