package com.zalnemex.stu.module.order.orderlist.addrate.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.orderlist.addrate.view.AddRateView;

/**
 * P层
 */
public interface AddRatePresenter extends ParentPresenter<AddRateView> {
    /**
     * 提交评论
     */
    void AddRate(int order_id, int seller_id, int delivery_score, int quality_score,String positive_ids,String negative_ids,String content);

}
