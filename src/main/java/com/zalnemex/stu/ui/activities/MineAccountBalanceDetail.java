/*
 * Shows the user's balance history as a paged list with pull-to-refresh and load-more on scroll.
 * onCreate wires the refresh and retry listeners, builds the list in initList and fetches page 1.
 * refreshList resets mPage to 1 and loadMore increments it; both end in getListData, which posts
 * page and psize to the balance list endpoint. Each response callback keeps the page number it was
 * sent for and ignores replies whose page no longer matches mPage, so a stale reply cannot
 * overwrite newer data. The footer state gates paging: only Normal lets a scroll to the bottom
 * start another request.
 */
package com.zalnemex.stu.ui.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.BalanceListBean;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.AccountBalanceDetailAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户余额详情
 */
public class MineAccountBalanceDetail extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl_list)
    SwipeRefreshLayout mSrlList;
    @BindView(R.id.rv_public_list)
    RecyclerView mRvPublicList;
    @BindView(R.id.alv_load)
    AloadingView mAlvLoad;
    /**
     * Backing list handed to the adapter in initList; callbacks clear it on page 1, append to it
     * on later pages, then notify the adapter.
     */
    private List<BalanceListBean.ListBean> mDataList;
    private AccountBalanceDetailAdapter mListAdapter;
    private HeaderAndFooterRecyclerViewAdapter mFooterApter;
    /**
     * 1-based page counter, moved forward before a load-more request and moved back when that
     * request fails or returns nothing.
     */
    private int mPage = 1;
    private int mPsize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_account_balance_detail);
        ButterKnife.bind(this);
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.balance_detail)
                .setRightStringId(0)
                .setRightDrawableId(0)
                .build();
        mSrlList.setOnRefreshListener(this);
        mAlvLoad.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshList();
            }
        });
        // The loading view shown here is hidden by either callback of the first request.
        mAlvLoad.showLoading(MineAccountBalanceDetail.this);
        // Must run before getListData, because the callbacks use mDataList and mListAdapter.
        initList();

        getListData();
    }

    /**
     * 初始化列表
     */
    private void initList() {
        mDataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvPublicList.setLayoutManager(linearLayoutManager);
        mRvPublicList.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                showLoadingFooter();
            }
        });

        mListAdapter = new AccountBalanceDetailAdapter(mContext);
        mListAdapter.setData(mDataList);

        // The wrapper adds the footer row whose state RecyclerViewStateUtils reads and writes
        // through mRvPublicList.
        mFooterApter = new HeaderAndFooterRecyclerViewAdapter(mListAdapter);
        mRvPublicList.setAdapter(mFooterApter);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Only Normal starts a request. Loading just re-sets the same footer and stops the refresh
     * spinner, so repeated scroll events while a page is in flight do not advance mPage twice.
     * TheEnd and any other state do nothing.
     */
    private void showLoadingFooter() {
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRvPublicList);
        if (state == LoadingFooter.State.Normal) {
            // Switching to Loading before loadMore makes the next scroll event fall into the
            // Loading branch below.
            RecyclerViewStateUtils.setFooterViewState(MineAccountBalanceDetail.this, mRvPublicList, 1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
            loadMore();
        }
        if (state == LoadingFooter.State.Loading) {
            RecyclerViewStateUtils.setFooterViewState(MineAccountBalanceDetail.this, mRvPublicList, 1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    private void refreshList() {
        // Resetting to 1 makes the success callback clear mDataList before adding, and turns any
        // in-flight load-more reply stale.
        mPage = 1;
        getListData();
    }

    private void loadMore() {
        this.mPage++;
        getListData();
    }

    private void getListData() {
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(mPage));
        param.put("psize", String.valueOf(mPsize));
        // Snapshot of the requested page. Example: a refresh sets mPage to 1 while page 3 is
        // loading, so the page-3 reply fails the page == mPage checks.
        final int page = mPage;
        HttpHelper.post(mContext, "https://api.school.example/corbie/canary/uapp/user/order/balance/list", param, new HttpJsonCallback<BalanceListBean>(new TypeToken<HttpResult<BalanceListBean>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mAlvLoad.hideLoading();
                showMsg(msg);
                mSrlList.setRefreshing(false);
                // Roll back only a load-more that is still current. With mPage 3 and page 3, mPage
                // returns to 2 and the footer to Normal, so the next scroll retries page 3. A
                // failed page 1 leaves mPage at 1.
                if (mPage != 1 && page == mPage) {
                    mPage--;
                    RecyclerViewStateUtils.setFooterViewState(MineAccountBalanceDetail.this,
                            mRvPublicList, 1, LoadingFooter.State.Normal, null);
                }
            }

            @Override
            public void onSuccess(BalanceListBean bean, int id) {
                mAlvLoad.hideLoading();
                // A stale reply is dropped after the loading view is hidden, so it leaves list and
                // footer as the newer request set them.
                if (page != mPage) {
                    return;
                }
                if (bean != null && bean.getList().size() > 0) {
                    mSrlList.setRefreshing(false);
                    if (mPage == 1) {
                        mDataList.clear();
                    }
                    mDataList.addAll(bean.getList());
                    mListAdapter.notifyDataSetChanged();
                    LogUtils.d("mDataList.size() ==== ", mDataList.size() + "");
                    LogUtils.d("bean.count ==== ", bean.count + "");
                    // bean.count is compared with the items held. With count 25 and psize 10,
                    // pages 1 and 2 give 20, so the footer stays Normal; page 3 gives 25 and sets
                    // TheEnd.
                    if (mDataList.size() >= bean.count) {
                        RecyclerViewStateUtils.setFooterViewState(MineAccountBalanceDetail.this,
                                mRvPublicList, 1, LoadingFooter.State.TheEnd, null);
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(MineAccountBalanceDetail.this,
                                mRvPublicList, 1, LoadingFooter.State.Normal, null);
                    }

                } else {
                    // An empty first page shows the empty view. An empty later page rolls
                    // mPage back and marks the end.
                    mSrlList.setRefreshing(false);
                    if (mPage == 1) {
                        mDataList.clear();
                        mListAdapter.notifyDataSetChanged();
                        mAlvLoad.showEmpty();
                    } else {
                        mPage--;
                        RecyclerViewStateUtils.setFooterViewState(MineAccountBalanceDetail.this,
                                mRvPublicList, 1, LoadingFooter.State.TheEnd, null);
                    }
                }
            }
        });
    }
}
