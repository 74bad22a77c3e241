/*
 * One callback reporting the position of a clicked picture.
 */
package com.zalnemex.stu.ui.interfaces;

public interface OnRepairDetailPictureClickListener {
    void onPictureClick(int position);
}
