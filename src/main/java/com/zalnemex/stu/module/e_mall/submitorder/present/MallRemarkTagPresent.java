/*
 * Presenter interface bound to a RemarkTagView, adding a request for the remark tag list.
 */
package com.zalnemex.stu.module.e_mall.submitorder.present;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.submitorder.view.RemarkTagView;

public interface MallRemarkTagPresent extends ParentPresenter<RemarkTagView> {
    void getRemarkTag();
}
