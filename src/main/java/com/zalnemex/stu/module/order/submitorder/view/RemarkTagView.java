/*
 * View side of the remark tag screen. It receives the list of tags to display.
 */
package com.zalnemex.stu.module.order.submitorder.view;

import com.zalnemex.stu.base.ParentView;

import java.util.List;

public interface RemarkTagView extends ParentView {

    void setTag(List<String> tagBean);

}
