/*
 * Callback with no arguments, fired when shopping cart data changes.
 */
package com.zalnemex.stu.module.order.dishes.listener;

/**
 * 说明: 监听器 购物车数据改变
 */

public interface OnShoppingCartDateUpdateListener {
    void shoppingCartDateUpdate();
}
