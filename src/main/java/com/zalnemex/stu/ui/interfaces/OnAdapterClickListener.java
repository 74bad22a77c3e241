/*
 * Generic RecyclerView click callback with holder, item and type, plus onTiMoreClicked.
 */
package com.zalnemex.stu.ui.interfaces;

import android.support.v7.widget.RecyclerView;

public interface OnAdapterClickListener<T> {
    void onItemClicked(RecyclerView.ViewHolder holder, T item, int type);
    void onTiMoreClicked();
}
