/*
 * Immutable holder for one flag, hasMsg, set once in the constructor and read by isHasMsg.
 */
package com.zalnemex.stu.bean;

public class NewNoTicEvent {
    private boolean hasMsg;

    public NewNoTicEvent(boolean hasMsg) {
        this.hasMsg = hasMsg;
    }

    public boolean isHasMsg() {
        return hasMsg;
    }
}
