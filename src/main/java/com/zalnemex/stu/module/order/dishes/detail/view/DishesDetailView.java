/*
 * Adds the dish-detail success callback to the shared loading and error methods.
 */
package com.zalnemex.stu.module.order.dishes.detail.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.order.dishes.detail.bean.DishesDetailsBean;

public interface DishesDetailView extends ParentView {
    void onDetailsSucceed(DishesDetailsBean data);

}
