/*
 * View contract for the home screen: it receives index data and index mode data, or a message when
 * loading the mode data fails.
 */
package com.zalnemex.stu.module.home.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.home.HomeIndexInfo;
import com.zalnemex.stu.bean.home.IndexModeInfo;

/**
 * Describe：Home View层主要是获取数据过后和更新界面
 */

public interface HomeView extends ParentView {
    void setIndexData(HomeIndexInfo info);

    void setIndexModeData(IndexModeInfo info);

    void onIndexModeDataFailed(String msg);
}
