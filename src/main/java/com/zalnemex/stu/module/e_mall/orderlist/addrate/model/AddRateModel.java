/*
 * Contract for sending one order rating, with a listener that reports success or a failure message
 * back to the caller.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.model;

import com.zalnemex.stu.base.ParentListener;

public interface AddRateModel {
    void AddRate(int order_id,int seller_id,int delivery_score,int quality_score,String positive_ids,String negative_ids,String content);
    interface AddRateListener extends ParentListener {
        void succeed();
        void failed(String msg);
    }
}
