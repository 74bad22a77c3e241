/*
 * Callbacks the announcement screen implements to show a loaded list or detail, on top of the
 * loading and error hooks inherited from ParentView.
 */
package com.zalnemex.stu.module.announce.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.bean.announce.AnnounceListBean;

public interface AnnounceView extends ParentView {

    void setAnnounceListData(AnnounceListBean bean);
    void setAnnounceDetailData(AnnounceDetailBean bean);

    void onAnnounceDetailDataFailed(String msg);
}
