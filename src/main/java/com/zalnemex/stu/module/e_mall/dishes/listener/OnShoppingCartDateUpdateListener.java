/*
 * Callback raised when the shopping cart data has been updated.
 */
package com.zalnemex.stu.module.e_mall.dishes.listener;

public interface OnShoppingCartDateUpdateListener {
        void shoppingCartDateUpdate();
}
