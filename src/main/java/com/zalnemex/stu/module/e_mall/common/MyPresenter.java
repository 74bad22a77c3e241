/*
 * Presenter contract for the order actions, mirroring the model's three calls and bound to a
 * ParentView through attach and detach.
 */
package com.zalnemex.stu.module.e_mall.common;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.base.ParentView;

public interface MyPresenter extends ParentPresenter<ParentView> {
    void cancelOrder(int order_id);

    void accept(int order_id);

    void prepay(int order_id, int charge_way);

}
