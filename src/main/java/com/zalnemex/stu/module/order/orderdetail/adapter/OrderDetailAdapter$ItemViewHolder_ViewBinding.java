/*
 * Binds an order detail row holder to its four text views by id and later releases them. The
 * constructor fills the holder's fields from the row's root view, and unbind clears them; unbind
 * may run only once.
 */
package com.zalnemex.stu.module.order.orderdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class OrderDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private OrderDetailAdapter.ItemViewHolder target;

    @UiThread
    public OrderDetailAdapter$ItemViewHolder_ViewBinding(OrderDetailAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source
        // or the view is not a TextView.
        target.mDishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'mDishName'", TextView.class);
        target.mDishNum = Utils.findRequiredViewAsType(source, R.id.dish_num, "field 'mDishNum'", TextView.class);
        target.mDishPrice = Utils.findRequiredViewAsType(source, R.id.dish_price, "field 'mDishPrice'", TextView.class);
        target.mFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_first_price, "field 'mFirstPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailAdapter.ItemViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind call throw here rather than pass
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDishName = null;
        target.mDishNum = null;
        target.mDishPrice = null;
        target.mFirstPrice = null;
    }
}
