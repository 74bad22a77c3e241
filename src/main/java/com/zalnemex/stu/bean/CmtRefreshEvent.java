/*
 * Immutable holder for one flag, hasChange, fixed in the constructor and only readable through
 * isHasChange.
 */
package com.zalnemex.stu.bean;

public class CmtRefreshEvent {
    private boolean hasChange;

    public CmtRefreshEvent(boolean hasChange) {
        this.hasChange = hasChange;
    }

    public boolean isHasChange() {
        return hasChange;
    }

}
