/*
 * Presenter contract for the handy-service detail screen: one detail request on top of
 * ParentPresenter's view attach and detach.
 */
package com.zalnemex.stu.module.handyservice.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.handyservice.view.HandyServiceDetailView;

public interface HandyServiceDetailPresent extends ParentPresenter<HandyServiceDetailView>{

    void getHandyServiceDetailData(String url, int notice_id);
}
