/*
 * Contract for loading one page of the supervise topic list, with a listener for the page result,
 * loading and failure.
 */
package com.zalnemex.stu.module.home.model;

import com.zalnemex.stu.bean.supervise.SimpleTopicListBean;

public interface HomeMoreSuperviseModel {


    void getMoreSuperviseData(String url, int page);

    public interface HomeMoreSuperviseListener{
        void onSuccess(SimpleTopicListBean result);

        void showLoading();

        void onFailed(String msg);
    }

}
