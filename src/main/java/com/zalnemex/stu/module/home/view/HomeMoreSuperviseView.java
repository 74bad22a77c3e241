/*
 * View contract through which PublicSuperviseActivity receives each loaded page of public
 * supervise items.
 */
package com.zalnemex.stu.module.home.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.supervise.SimpleTopicListBean;

public interface HomeMoreSuperviseView extends ParentView {
    void setSuperviseData(SimpleTopicListBean respond);
}
