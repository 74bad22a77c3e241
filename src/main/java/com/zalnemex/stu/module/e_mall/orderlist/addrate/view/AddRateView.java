/*
 * Screen callbacks for a rating submission: success, or failure with a message.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.view;

import com.zalnemex.stu.base.ParentView;

public interface AddRateView extends ParentView {
    void succeed();
    void failed(String msg);
}
