/*
 * Two no-argument callbacks, onVisible and onInvisible, signalling a visibility change.
 */
package com.zalnemex.stu.ui.interfaces;

public interface IFragmentVisible {
    void onVisible();

    void onInvisible();
}
