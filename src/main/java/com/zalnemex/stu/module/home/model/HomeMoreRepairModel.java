/*
 * Contract for loading one page of the repair list, with a listener for the page result, loading
 * and failure.
 */
package com.zalnemex.stu.module.home.model;

import com.zalnemex.stu.bean.home.HomeMoreRepairBean;

public interface HomeMoreRepairModel {


    void getMoreRepairData(String url, int page);

    public interface HomeMoreRepairListener{
        void onSuccess(HomeMoreRepairBean result);

        void showLoading();

        void onFailed(String msg);
    }

}
