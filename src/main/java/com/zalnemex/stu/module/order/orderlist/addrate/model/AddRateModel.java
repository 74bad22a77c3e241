/*
 * Contract for submitting an order rating: the model sends scores, item ids and text, and reports
 * the result through the listener.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.model;

import com.zalnemex.stu.base.ParentListener;

/**
 * M层
 */
public interface AddRateModel {
    void AddRate(int order_id, int seller_id, int delivery_score, int quality_score,String positive_ids,String negative_ids,String content);
    /**
     * P层回调接口
     */
    interface AddRateListener extends ParentListener{
        void succeed();
        void failed(String msg);
    }
}
