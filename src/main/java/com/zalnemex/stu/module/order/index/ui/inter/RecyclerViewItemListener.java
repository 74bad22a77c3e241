/*
 * Click callback passing the position, the item's data and a checked flag.
 */
package com.zalnemex.stu.module.order.index.ui.inter;

import android.view.View;

public interface RecyclerViewItemListener<T> {
    void onTopicTypeItemClick(View v, int position, T data, boolean isCheck);
}
