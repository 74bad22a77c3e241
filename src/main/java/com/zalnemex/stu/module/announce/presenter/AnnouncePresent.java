/*
 * Presenter contract for the announcement screen: the view asks for a page of the list or for one
 * notice's detail by id.
 */
package com.zalnemex.stu.module.announce.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.announce.view.AnnounceView;

public interface AnnouncePresent extends ParentPresenter<AnnounceView> {

    void getAnnounceDetailData(int notice_id);

    void getAnnouncelistData(int page,int psize);

}
