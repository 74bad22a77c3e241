/*
 * Presenter contract for the goods detail screen, loading details by URL and goods id for its
 * attached view.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.dishes.detail.view.MallDishesDetailView;

public interface MallDishesDetailPresenter extends ParentPresenter<MallDishesDetailView> {
    void getDetails(String url, int goods_id);
}
