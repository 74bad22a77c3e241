/*
 * The presenter contract that adds the dish-detail request to the shared attach and detach
 * lifecycle.
 */
package com.zalnemex.stu.module.order.dishes.detail.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.dishes.detail.view.DishesDetailView;

public interface DishesDetailPresenter extends ParentPresenter<DishesDetailView> {
    void getDetails(String url, int goods_id);

}
