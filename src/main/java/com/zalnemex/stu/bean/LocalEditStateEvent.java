/*
 * Immutable pair of an edit flag and a text value, both fixed in the constructor and exposed only
 * through getters; a null text passes through unchanged.
 */
package com.zalnemex.stu.bean;

public class LocalEditStateEvent {
    private boolean isEdit;
    private String localWrite;

    public LocalEditStateEvent(boolean isEdit, String localWrite) {
        this.isEdit = isEdit;
        this.localWrite = localWrite;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public String getLocalWrite() {
        return localWrite;
    }
}
