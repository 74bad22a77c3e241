/*
 * View contract for the goods detail screen, adding a success callback with the details bean to
 * the shared view methods.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallDishesDetailsBean;

public interface MallDishesDetailView extends ParentView {
    void onDetailsSucceed(MallDishesDetailsBean detailsBean);
}
