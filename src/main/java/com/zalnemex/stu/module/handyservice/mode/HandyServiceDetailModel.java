/*
 * Contract for fetching one handy-service detail record, with a nested listener through which the
 * result, loading state and failures come back asynchronously.
 */
package com.zalnemex.stu.module.handyservice.mode;

import com.zalnemex.stu.bean.announce.AnnounceDetailBean;

public interface HandyServiceDetailModel {

    void getHandyServiceDetailData(String url, int notice_id);

    public interface HandyServiceListener{

        void onHandyServiceDetailDataSuccess(AnnounceDetailBean data);

        void showLoading();

        void onFailed(String msg);
    }
}
