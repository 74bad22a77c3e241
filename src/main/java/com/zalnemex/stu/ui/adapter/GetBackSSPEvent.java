/*
 * Holds one boolean, set at construction and never changed, which is read through isGetBack.
 */
package com.zalnemex.stu.ui.adapter;

public class GetBackSSPEvent {

    private boolean isGetBack;

    public boolean isGetBack() {
        return isGetBack;
    }

    public GetBackSSPEvent(boolean isGetBack) {
        this.isGetBack = isGetBack;
    }
}
