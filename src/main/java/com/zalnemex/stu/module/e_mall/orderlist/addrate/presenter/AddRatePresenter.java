/*
 * Presenter contract for the rating screen, forwarding one rating submission with the same seven
 * fields the model sends.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.view.AddRateView;

public interface AddRatePresenter extends ParentPresenter<AddRateView> {
    void AddRate(int order_id,int seller_id,int delivery_score,int quality_score,String positive_ids,String negative_ids,String content);
}
