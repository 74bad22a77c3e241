/*
 * Passes repair requests from a screen to the shared RepairManager instance, forwarding the
 * IRepairModify given at construction so the manager reports results to it. One method asks for
 * the times and item terms of an address; the other submits an order with its items, description
 * and photo paths.
 */
package com.zalnemex.stu.presenter;

import com.zalnemex.stu.model.RepairManager;
import com.zalnemex.stu.presenter.callback.IRepairModify;
import com.zalnemex.stu.ui.BaseFragmentActivity;

import java.util.List;

/**
 * 报修的Presenter
 */

public class RepairPresenter {

    private IRepairModify iRepairModify;

    public RepairPresenter(IRepairModify iRepairModify) {
        this.iRepairModify = iRepairModify;
    }

    public void requestQueryTimeAndProjectTerms(BaseFragmentActivity act, int addr_id) {
        // Uses the application context rather than the activity for this query.
        RepairManager.getInstance().requestQueryTimeAndProjectTerms(act.getApplicationContext(),
                addr_id, iRepairModify);
    }

    public void requestOrderAdd(BaseFragmentActivity act, String addr_id, String
            item_one_id, String item_two_id, String desc, List<String> photoPathList, int
                                        tag) {
        // The order call gets the activity itself, unlike the query above.
        RepairManager.getInstance().requestOrderAdd(act, addr_id, item_one_id, item_two_id,
                desc, photoPathList, tag, iRepairModify);
    }
}
