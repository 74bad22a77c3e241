/*
 * Screen contract for reviews; it adds a success callback that receives one parsed page of review
 * data.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.bean.MallDishesEvaluateDetailsItemBean;

public interface MallDishesEvaluateView extends ParentView {
    void onEvaluatesSucceed(MallDishesEvaluateDetailsItemBean data);
}
