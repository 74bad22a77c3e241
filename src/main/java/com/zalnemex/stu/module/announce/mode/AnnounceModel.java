/*
 * Contract for loading the announcement list page by page and a single announcement by id, with a
 * listener that receives the parsed results, failure messages and a loading signal.
 */
package com.zalnemex.stu.module.announce.mode;

import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.bean.announce.AnnounceListBean;

public interface AnnounceModel {

    void getAnnouncelistData(int page,int count);

    void getAnnounceDetailData(int notice_id);

    interface AnnounceListener {
        void onAnnouncelistDataSuccess(AnnounceListBean data);

        void onAnnounceDetailDataSuccess(AnnounceDetailBean data);

        void onAnnouncelistDataFailed(String err);

        void onAnnounceDetailDataFailed(String err);
        void showLoading();
    }
}
