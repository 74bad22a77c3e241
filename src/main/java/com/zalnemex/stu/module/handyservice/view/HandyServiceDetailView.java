/*
 * Screen contract for showing a handy-service detail or a failure message; the loading indicator
 * comes from ParentView.
 */
package com.zalnemex.stu.module.handyservice.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.announce.AnnounceDetailBean;

public interface HandyServiceDetailView extends ParentView {

    void setHandyServiceDetailData(AnnounceDetailBean data);

    void onFailed(String msg);
}
