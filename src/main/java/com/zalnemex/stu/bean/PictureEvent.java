/*
 * Immutable holder for one flag, isAdd, set by the constructor and read by isAdd.
 */
package com.zalnemex.stu.bean;

public class PictureEvent {
    private boolean isAdd;

    public PictureEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
