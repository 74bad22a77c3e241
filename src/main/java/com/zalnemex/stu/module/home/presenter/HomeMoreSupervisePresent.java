/*
 * Presenter contract for the supervise list screen, adding a paged request to ParentPresenter's
 * attach and detach.
 */
package com.zalnemex.stu.module.home.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.home.view.HomeMoreSuperviseView;

public interface HomeMoreSupervisePresent extends ParentPresenter<HomeMoreSuperviseView>{
    void getMoreSuperviseData(String url, int page);
}
