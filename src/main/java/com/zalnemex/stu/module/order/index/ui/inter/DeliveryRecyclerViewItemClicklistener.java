/*
 * Callback for a click identified by a left and a right list position.
 */
package com.zalnemex.stu.module.order.index.ui.inter;

import android.view.View;

public interface DeliveryRecyclerViewItemClicklistener {
    void onItemClicklistener(View v, int leftPosition, int rightPosition);
}
