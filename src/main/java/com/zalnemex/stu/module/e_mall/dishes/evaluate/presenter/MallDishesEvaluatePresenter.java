/*
 * Presenter contract for the review screen: it attaches a view and loads one page of a seller's
 * reviews.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.view.MallDishesEvaluateView;

public interface MallDishesEvaluatePresenter extends ParentPresenter< MallDishesEvaluateView>{
    void getEvaluateList(String url,int seller_id,int page);
}
