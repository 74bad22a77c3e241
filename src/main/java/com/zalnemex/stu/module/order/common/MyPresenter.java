/*
 * Presenter contract for order actions: it accepts any ParentView through attachView and forwards
 * cancel, accept and prepay.
 */
package com.zalnemex.stu.module.order.common;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.base.ParentView;

public interface MyPresenter extends ParentPresenter<ParentView> {
    void cancelOrder(int id);

    void accept(int id);

    void prepay(int id,int type);
}
