/*
 * Fetches the paged repair-order list, fetches one order's detail and revokes an order, each as an
 * HTTP POST via HttpHelper whose callbacks report to the listener given at construction. The two
 * fetches split failures by errorCode: 0 is shown as an empty view with the server's message, and
 * any other code as a network error. Revoking reports failures through showError and returns the
 * revoked order id along with the success message. The listener is not null-checked.
 */
package com.zalnemex.stu.module.repair.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.rapair.RepairDetailBean;
import com.zalnemex.stu.bean.rapair.RepairListBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class RepairModelImpl implements RepairModel {
    private Context mContext;
    private final RepairResultlistener mListener;

    public RepairModelImpl(Context context, RepairResultlistener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getRepairListData(int is_done, int page, int psize) {
        // All three paging values are posted as decimal strings, so for is_done 1, page 2 and
        // psize 10 the form holds "1", "2" and "10".
        Map<String, String> map = new HashMap<>();
        map.put("is_done", String.valueOf(is_done));
        map.put("page", String.valueOf(page));
        map.put("psize", String.valueOf(psize));
        String url = "https://api.repair-service.example/corbie/cuckoo/uapp/order/list";

        HttpHelper.post(mContext, url, map,
                new HttpJsonCallback<RepairListBean>(new TypeToken<HttpResult<RepairListBean>>() {
                }) {

                    @Override
                    public void onFailed(String error, int errorCode) {
                        // An errorCode of 0 is routed to showEmptyView, so a failure with that
                        // code shows its message as an empty-list tip rather than an error.
                        if (errorCode == 0) {
                            mListener.showEmptyView(error);
                        } else {
                            mListener.showNetError(error);
                        }

                    }

                    @Override
                    public void onSuccess(RepairListBean bean, int type) {
                        mListener.successList(bean);

                    }

                    @Override
                    public void onStart(Request request, int id) {
                        mListener.showLoading();
                    }
                });
    }

    @Override
    public void getRepairDetailData(int order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(order_id));
        String url = "https://api.repair-service.example/corbie/cuckoo/uapp/order/detail";

        HttpHelper.post(mContext, url, map,
                new HttpJsonCallback<RepairDetailBean>(new TypeToken<HttpResult<RepairDetailBean>>() {
                }) {

                    @Override
                    public void onFailed(String error, int errorCode) {
                        // Same split as the list request, where code 0 shows the message in the
                        // empty view.
                        if (errorCode == 0) {
                            mListener.showEmptyView(error);
                        } else {
                            mListener.showNetError(error);
                        }
                    }

                    @Override
                    public void onSuccess(RepairDetailBean bean, int type) {
                        mListener.successDetail(bean);

                    }

                    @Override
                    public void onStart(Request request, int id) {
                        mListener.showLoading();
                    }
                });
    }

    @Override
    public void delRepairList(final int repairId) {
        Map<String, String> params = new HashMap<>();
        // The id is sent under the key order_id, matching the detail request.
        params.put("order_id", String.valueOf(repairId));
        HttpHelper.post(mContext, "https://api.repair-service.example/corbie/cuckoo/uapp/order/revoke", params, new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
        }) {
            @Override
            public void onFailed(String error, int key) {
                // Uses showError, not showNetError, and does not look at the code.
                mListener.showError(error);
            }

            @Override
            public void onSuccess(String bean, int type) {
                mListener.successDel(bean, repairId);
            }

            @Override
            public void onStart(Request request, int type) {
                mListener.showLoading();
            }
        });
    }
}
