/*
 * Four showMsg overloads taking a string resource id or text, optionally with a duration.
 */
package com.zalnemex.stu.ui.interfaces;

public interface IShowToast {
    void showMsg(int resId);

    void showMsg(int resId, int duration);

    void showMsg(CharSequence msg);

    void showMsg(CharSequence msg, int duration);
}
