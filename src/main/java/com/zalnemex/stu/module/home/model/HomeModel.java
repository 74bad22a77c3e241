/*
 * Home screen model contract with two requests, index data and mode data for given app ids, each
 * reporting success and failure through its own listener methods.
 */
package com.zalnemex.stu.module.home.model;

import com.zalnemex.stu.bean.home.HomeIndexInfo;
import com.zalnemex.stu.bean.home.IndexModeInfo;

public interface HomeModel {


    void getIndexData(String url);

    void getIndexModeData(String url, String app_ids);

    public interface HomeResultlistener {
        void onIndexDataSuccess(HomeIndexInfo data);

        void onIndexModeDataSuccess(IndexModeInfo data);

        void showLoading();

        void onIndexModeDataFailed(String msg);

        void onIndexDataFailed(String msg);
    }

}
