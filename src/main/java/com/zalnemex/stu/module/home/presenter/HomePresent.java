/*
 * Presenter contract for the home screen, exposing the index request and the mode request for
 * given app ids.
 */
package com.zalnemex.stu.module.home.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.home.view.HomeView;

public interface HomePresent extends ParentPresenter<HomeView>{
    void getIndexData(String url);

    void getIndexModeData(String url, String app_ids);
}
