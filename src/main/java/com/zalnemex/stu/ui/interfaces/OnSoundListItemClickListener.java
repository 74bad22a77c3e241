/*
 * One callback reporting the position of a clicked list item.
 */
package com.zalnemex.stu.ui.interfaces;

public interface OnSoundListItemClickListener {
    void onClickListener(int position);
}
