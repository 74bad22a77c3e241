/*
 * Presenter contract for the repair list screen, adding a paged request to ParentPresenter's
 * attach and detach.
 */
package com.zalnemex.stu.module.home.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.home.view.HomeMoreRepairView;

public interface HomeMoreRepairPresent extends ParentPresenter<HomeMoreRepairView>{
    void getMoreRepairData(String url, int page);
}
