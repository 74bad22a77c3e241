/*
 * Three callbacks, each passing a single integer count to the implementing view.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.view;

public interface SpecDialogView {

    void addUpdataUi(int count);
    void lessUpdataUi(int count);
    void getSearchGoodsCount(int count);
}
