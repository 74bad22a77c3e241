/*
 * View callbacks for the rating screen: submission succeeded, or failed with a message.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.view;

import com.zalnemex.stu.base.ParentView;

/**
 * V层
 */
public interface AddRateView extends ParentView {
    void succeed();
    void failed(String msg);
}
