package com.zalnemex.stu.module.order.dishes.listener;

/**
 * 说明：更新购物车界面的监听
 */

public interface OnUpdateShoppingCartViewListener {
    /**
     * 改变购物车界面显示的数量
     *
     * @param sum 购物车界面最新的数量
     */
    void updateShoppingCartSum(int sum);

    /**
     * 关闭购物车
     */
    void closeShoppingCart();

    /**
     * 清空并关闭购物车
     */
    void cleanAndCloseShoppingCart();

    /**
     * 显示出购物车工具栏
     *
     * @param sum 购物车上商品数量
     */
    void showShoppingCartToolbar(int sum);
}
