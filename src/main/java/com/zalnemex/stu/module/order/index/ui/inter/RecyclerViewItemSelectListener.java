/*
 * Click callback passing the clicked view, its position and the item's data.
 */
package com.zalnemex.stu.module.order.index.ui.inter;

import android.view.View;

public interface RecyclerViewItemSelectListener<T> {
    void onTopicTypeItemClick(View v, int position, T data);
}
