/*
 * Click callback in two forms: a single position, or a left and right position pair.
 */
package com.zalnemex.stu.module.order.index.ui.inter;

import android.view.View;

public interface RecyclerViewItemClicklistener {
    void onItemClicklistener(View v, int position);

    void onItemClicklistener(View v, int leftPosition, int rightPosition);
}
