/*
 * Presenter contract for the remark tag screen. It is attached to a RemarkTagView and asked to
 * load tags.
 */
package com.zalnemex.stu.module.order.submitorder.present;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.submitorder.view.RemarkTagView;

public interface RemarkTagPresent extends ParentPresenter<RemarkTagView>{
    /**
     * 获取推荐备注标签
     */
    void getRemarkTag();
}
