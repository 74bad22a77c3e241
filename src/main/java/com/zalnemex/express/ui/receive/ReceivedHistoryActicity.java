/*
 * Shows a paged list of picked-up orders, requested with state "2", in a RecyclerView that
 * supports pull-to-refresh, a load-more footer and a retry view. sgetallbillinfo posts the page
 * request, and its callbacks either replace or append to mBills, update the adapter and move the
 * footer between Normal, Loading and TheEnd. The flags isRefresh and isLoadMore are set before a
 * request starts and cleared in the callbacks, and they decide whether results replace or extend
 * the list. Tapping a row opens ReceiveExpressDetailActivity with that order's id. A "changed"
 * callback with result code 2 reloads the list from page 1.
 */
package com.zalnemex.express.ui.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.adapter.ExpHistoryAdapter;
import com.zalnemex.express.entity.ExpressDetailedInfo;
import com.zalnemex.express.entity.ExpressDetaileds;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class ReceivedHistoryActicity extends BaseActivity implements ReceiveExpressActivityNewJib.OrderChangedListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private List<ExpressDetailedInfo> mBills;//反馈回来的全部数据
    /**
     * mStart is the page sent by the first load, by retry and by changed; it is incremented after
     * every request that is sent. pageNum separately tracks load-more and refresh pages.
     */
    private Integer mStart = 1;
    /**
     * Sent as the "state" request parameter, so the server returns only orders in state 2.
     */
    private static final Integer SATE_RECEIVER = 2;
    private ExpHistoryAdapter mAdapter;
    @BindView(R.id.my_recycleView)
    RecyclerView myRecycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @BindView(R.id.loading_view)
    AloadingView loadingLayout;
    private Activity mActivity;
    private boolean isPullToRefresh;
    private boolean isLoadMore;
    private int pageNum = 1;
    private int count;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_yiub_express);
        ButterKnife.bind(this);
        mActivity = this;

        initRecycleView();
        // Retry resets both counters to 1 and empties the list before asking for page 1, so
        // onSuccess sees an empty list and assigns the response instead of appending to stale
        // rows.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStart = 1;
                pageNum = 1;
                mBills.clear();
                mAdapter.notifyDataSetChanged();
                sgetallbillinfo(mStart);
            }
        });
        showActionBar();
        // Must run after initRecycleView, because the request callbacks use mBills, mAdapter and
        // the footer that are created there.
        initData();
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(layoutManager);
        swipeRefreshWidget.setOnRefreshListener(this);

        //上拉加载更多
        myRecycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(myRecycleView);
                if (isPullToRefresh) {
                    swipeRefreshWidget.setRefreshing(false);
                    isPullToRefresh = false;
                }
                if (state == LoadingFooter.State.Normal) {
                    pageNum++;
                    isLoadMore = true;
                    RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.Loading, null);
                    sgetallbillinfo(pageNum);
                }
                if (state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.Loading, null);
                    swipeRefreshWidget.setRefreshing(false);
                }


            }
        });

        // The null checks keep the existing list and adapters if this runs again. The RecyclerView
        // receives the wrapping HeaderAndFooterRecyclerViewAdapter, not mAdapter itself.
        if (mBills == null) {
            mBills = new ArrayList<>();
        }
        if (mAdapter == null) {
            mAdapter = new ExpHistoryAdapter(mActivity, mBills);
            adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        }
        myRecycleView.setHasFixedSize(true);
        myRecycleView.setAdapter(adapter);
        mAdapter.setOnItemClickListener(new ExpHistoryAdapter.OnHistoryItemListemer() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes mBills directly, and the order's id is passed under
                // the "ORDER_ID" key for the detail screen to read.
                ExpressDetailedInfo bill = mBills.get(position);
                Intent intent = new Intent(ReceivedHistoryActicity.this, ReceiveExpressDetailActivity.class);
                intent.putExtra("ORDER_ID", bill.id);
                startActivity(intent);
            }
        });
    }

    private void showActionBar() {
        View view = new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title).setTitleStringId(R.string.pick_history)
                .build();
        // Hides the bar's send button and routes the back icon to onClick, which finishes the
        // activity.
        TextView tv_send = ((TextView) view.findViewById(R.id.tv_send));
        ImageView iv_sound_back = (ImageView) view.findViewById(R.id.iv_sound_back);
        tv_send.setVisibility(View.GONE);
        iv_sound_back.setOnClickListener(this);
    }

    public void initData() {
        sgetallbillinfo(mStart);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sound_back:
                finish();
                break;
        }
    }

    /**
     * Posts one page request (state "2", page size 10, page = start) whose JSON is parsed through
     * the TypeToken into ExpressDetaileds. For example, start 3 sends page "3" with psize "10".
     */
    private void sgetallbillinfo(int start) {
        // Without a network the empty view is shown and no request is sent, so mStart does not
        // advance; the spinner stops and a load-more is undone.
        if (!NetUtils.isNetworkAvailable(this)) {//网络检测
            loadingLayout.showEmpty();
            swipeRefreshWidget.setRefreshing(false);
            isRefresh = false;
            if (isLoadMore) {
                RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.Normal, null);
                isLoadMore = false;
                pageNum--;
            }
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("state", SATE_RECEIVER.toString());
            params.put("psize", String.valueOf(10));
            params.put("page", String.valueOf(start));
            HttpHelper helper = new HttpHelper();
            helper.post(this, "https://api.campus-express.example/corbie/glede/uapp/cabzoo/order/list", params, new HttpJsonCallback<ExpressDetaileds>(new TypeToken<HttpResult<ExpressDetaileds>>() {
            }) {

                @Override
                public void onStart(Request request, int id) {
                    // The full-screen loading view appears only on a first or reset load that is
                    // not a pull-to-refresh, so a refresh or load-more keeps the current rows
                    // visible.
                    if ((mBills == null || mBills.size() <= 0) && !isRefresh) {
                        loadingLayout.showLoading(mContext);
                    }

                }

                @Override
                public void onFailed(String msg, int id) {
                    LogUtils.d(msg);
                    // Failure stops the refresh spinner; a failed load-more returns the footer to
                    // Normal and keeps the loaded rows, otherwise the error view is shown.
                    if (isRefresh && swipeRefreshWidget != null) {
                        swipeRefreshWidget.setRefreshing(false);
                        isRefresh = false;
                    }
                    if (isLoadMore) {
                        RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.Normal, null);
                        isLoadMore = false;
                        pageNum--;
                        return;
                    }
                    loadingLayout.showError();
                }

                @Override
                public void onSuccess(ExpressDetaileds company, int id) {
                    if (isRefresh && swipeRefreshWidget != null) {
                        swipeRefreshWidget.setRefreshing(false);
                    }
                    if (company != null) {
                        loadingLayout.showContent();
                        // The response replaces the list when the list is empty or a refresh is
                        // running, and is appended otherwise. For example, 10 loaded rows plus a
                        // 10-row page give 20, while a refresh leaves only the new page.
                        if (mBills == null || mBills.size() == 0 || isRefresh) {
                            mBills = company.order_list;
                        } else {
                            mBills.addAll(company.order_list);
                        }
                    } else {
                        // A null body shows the empty view but leaves mBills as it was; the
                        // adapter is still handed the current list below.
                        loadingLayout.showEmpty();
                    }
                    mAdapter.setData(mBills);
                    mAdapter.notifyDataSetChanged();
                    // The footer reaches TheEnd only when a load-more returns no orders; a short
                    // page such as 4 of 10 leaves it Normal. A refresh resets TheEnd to Normal.
                    if (isRefresh && RecyclerViewStateUtils.getFooterViewState(myRecycleView) == LoadingFooter.State.TheEnd) {
                        RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.Normal, null);
                    }
                    if (isLoadMore && company != null) {
                        if (company.order_list == null || company.order_list.size() == 0) {
                            RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.TheEnd, null);
                        } else {
                            RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.Normal, null);
                        }
                    }
                    // Both flags are cleared here as on failure, so the next request treats the list
                    // as already filled.
                    isRefresh = false;
                    isLoadMore = false;
                }

            });
            // Runs as soon as the post is issued, before any response, for every request sent,
            // including refresh and load-more. It therefore counts requests rather than tracking
            // the page just shown.
            mStart++;
        }

    }

    /**
     * Set only by onRefresh; cleared when there is no network, on failure and on success.
     */
    boolean isRefresh = false;

    @Override
    public void changed(int requestCode, int resultCode, Intent data) {
        LogUtils.d("changed resultCode " + resultCode);
        // Any other result code is only logged; code 2 clears the rows and restarts from page 1
        // with both counters reset.
        if (resultCode == 2) {//操作过的返回刷新
            mBills.clear();
            mAdapter.notifyDataSetChanged();
            mStart = 1;
            pageNum = 1;
            sgetallbillinfo(mStart);
        }
    }


    @Override
    public void onRefresh() {
        // Setting isRefresh first makes onStart skip the loading view and onSuccess replace the
        // list. pageNum returns to 1 so the next load-more asks for page 2, while mStart is left
        // unchanged.
        isRefresh = true;
        pageNum = 1;
        sgetallbillinfo(pageNum);
    }
}
