package com.zalnemex.stu.ui.views.photo.event;

import com.zalnemex.stu.ui.views.photo.entity.Photo;

/**
 * Asked before a photo's selection is toggled. isCheck tells whether the photo is selected now
 * (so the toggle would unselect it) and selectedItemCount how many are selected now; returning
 * false refuses the toggle.
 */
public interface OnItemCheckListener {
    boolean OnItemCheck(int position, Photo photo, boolean isCheck, int selectedItemCount);
}
