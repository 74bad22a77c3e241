/*
 * Callbacks through which cart logic updates the cart screen: item count, toolbar delete button,
 * and closing or clearing it.
 */
package com.zalnemex.stu.module.e_mall.dishes.listener;

public interface OnUpdateShoppingCartViewListener {
    /**更新购物车界面的数量*/
    void updateShoppingCartSum(int num);

    /**关闭购物车,清空购物车,关闭购物车头bar中的删除按钮*/
    void cleanAndCloseShoppingCart();

    /**显示购物车toolbar中的删除按钮*/
    void showShoppingCartToolbar(int visible);

    /**关闭购物车*/
    void closeShoppingCart();
}
