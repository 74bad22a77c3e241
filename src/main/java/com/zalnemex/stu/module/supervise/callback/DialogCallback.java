/*
 * Receives three-level selections and close or top-icon events from a picker dialog.
 */
package com.zalnemex.stu.module.supervise.callback;

/**
 * dialog回调
 *
 */
public interface DialogCallback {
    void onItemClick(int oneSelectPosition, int twoSelectPosition, int threeSelectPosition);
    void dismiss();
    void clickRightTopIcon();
}
