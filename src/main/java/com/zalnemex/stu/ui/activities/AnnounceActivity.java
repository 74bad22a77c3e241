/*
 * Shows the campus announcement list as pages in a RecyclerView, with pull-to-refresh, automatic
 * loading of the next page and a full-screen loading, empty or error view. onCreate attaches the
 * presenter and asks for page 1. Scrolling to the end or swiping down changes the page number and
 * two flags, then calls the presenter again. The presenter reports back through the AnnounceView
 * callbacks, which use those flags to choose between replacing the list, extending it, updating
 * the footer or showing the full-screen state. The callbacks then clear the flags.
 */
package com.zalnemex.stu.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.bean.announce.AnnounceListBean;
import com.zalnemex.stu.module.announce.presenter.AnnouncePresent;
import com.zalnemex.stu.module.announce.presenter.AnnouncePresenterImpl;
import com.zalnemex.stu.module.announce.view.AnnounceView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.AnnounceAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.NetUtils;

/**
 * 校园公告
 */

public class AnnounceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , AnnounceView {

    @BindView(R.id.announce_list)
    RecyclerView announceList;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @BindView(R.id.load_view)
    AloadingView loadView;
    /**
     * Inner list adapter that holds the announcements; the adapter set on the RecyclerView wraps
     * it so a loading footer can be added.
     */
    private AnnounceAdapter mAdapter;
    private AnnouncePresent announcePresent;
    private Activity mActivity;
    /**
     * Page number of the latest list request: onRefresh resets it to 1, a footer-triggered load
     * adds one, and requestError takes that one back after a failed load-more.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 10; //每次请求公告列表的数目
    private static final int psize = 10; //每次请求公告列表的数目
    /**
     * True while a next-page request is in flight; setLoading, setAnnounceListData and
     * requestError read it and then clear it.
     */
    public boolean isLoadMore;
    /**
     * True while a swipe refresh is in flight, so the result replaces the list rather than
     * extending it; cleared together with isLoadMore.
     */
    private boolean isPullToRefresh; //是否是下拉刷新
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);

        ButterKnife.bind(this);
        this.mActivity = this;
        // The view is attached before the first request so that the presenter's callbacks reach
        // this activity.
        announcePresent = new AnnouncePresenterImpl(mContext);
        announcePresent.attachView(this);
        page = 1;
        initView();
        // With no network, no request is sent and the error view is shown; its retry button then
        // asks for the current page.
        if (NetUtils.isNetworkAvailable(this)) {
            announcePresent.getAnnouncelistData(page, psize);
        } else {
            showNoNetWork();
        }

    }


    private void initView() {
        setActionBar(); //初始化ActionBar
        initRecycleView();
        swipeRefreshWidget.setOnRefreshListener(this);
        announceList.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // The page moves forward only when a request for it is actually sent.
                isLoadMore = true;

                //1.关闭刷新效果
                if (swipeRefreshWidget != null) swipeRefreshWidget.setRefreshing(false);

                //设置FooterView的状态
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(announceList);
                // A request is sent only from the Normal footer state. Loading means one is
                // already in flight, so the footer is only set again. In other states such as
                // TheEnd or NetWorkError, scrolling does nothing.
                if (state == LoadingFooter.State.Normal) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Loading, null);
                    page += 1;
                    // 2.加载一页新数据
                    announcePresent.getAnnouncelistData(page, psize);
                }
                if (state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Loading, null);
                }

            }
        });

        loadView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-requests the current page number, which is still 1 after a failed first
                // load.
                announcePresent.getAnnouncelistData(page, psize);
            }
        });
    }

    /**
     * 初始化ActionBar
     */
    private void setActionBar() {
        String title = null;
        if (getIntent() != null) {
            title = getIntent().getStringExtra("APP_NAME");
        }
        // When the intent carries a non-empty APP_NAME, the string id is passed as 0 and that text
        // is given as the title; otherwise the campus announcement string is used.
        new BaseFragmentActivity.ActionBarBuilder()
                .setRightDrawableId(0)
                .setTitleStringId(TextUtils.isEmpty(title) ? R.string.campus_announce : 0)
                .setTitle(title)
                .build();
    }

    private void initRecycleView() {
        mAdapter = new AnnounceAdapter(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        announceList.setLayoutManager(layoutManager);
        announceList.setAdapter(adapter);
    }

    private void showNoNetWork() {
        loadView.showError();
    }

    @Override
    public void onRefresh() {
        // 重置FooterView
        RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Normal, null);
        isPullToRefresh = true;
        page = 1;
        // 请求数据
        announcePresent.getAnnouncelistData(page, psize);
    }

    @Override
    public void setAnnounceListData(final AnnounceListBean dataList) {
        // Views are touched only inside runOnUiThread because this callback comes from the
        // presenter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                // A refresh result clears the old items first and skips the footer logic; the new
                // items are added below.
                if (isPullToRefresh) {
                    if (swipeRefreshWidget != null) {
                        swipeRefreshWidget.setRefreshing(false);
                    }
                    mAdapter.clearData();
                } else {
                    // For a first load or a next page, the footer shows TheEnd for an empty list,
                    // Normal for items and NetWorkError when the response or its list is null.
                    if (dataList != null && dataList.list != null) {
                        if (dataList.list.size() == 0) {
                            RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.TheEnd, null);
                        } else {
                            RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Normal, null);
                        }
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.NetWorkError, null);
                    }

                }
                // Items are appended and the whole list is redrawn; with a page size of 10, the
                // second page adds items 11 to 20.
                if (dataList != null && dataList.list != null && dataList.list.size() > 0) {
                    mAdapter.addData(dataList.list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty load-more result keeps the items already shown. Otherwise an empty
                    // list shows the empty view, and a null list shows a server-error message and
                    // the error view.
                    if (!isLoadMore) {
                        if (dataList != null && dataList.list != null) {
                            loadView.showEmpty();
                        } else {
                            showMsg("服务器异常");
                            loadView.showError();
                        }
                    }
                }
                // Both flags are cleared here so the next request starts as a plain load unless a
                // scroll or swipe sets them again.
                isLoadMore = false;
                isPullToRefresh = false;
            }
        });
    }

    @Override
    public void setAnnounceDetailData(AnnounceDetailBean beanList) {

    }

    @Override
    public void onAnnounceDetailDataFailed(String msg) {

    }

    @Override
    public void setEmptyView(final String emptyView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                loadView.showEmpty();
            }
        });

    }

    @Override
    public void setLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The full-screen loading view is used only for a first load or retry, because the
                // swipe spinner or the footer already shows progress in the other two cases.
                if (!isPullToRefresh && !isLoadMore) {
                    loadView.showLoading(mContext);
                }
            }
        });

    }

    @Override
    public void requestError(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (swipeRefreshWidget != null) swipeRefreshWidget.setRefreshing(false);
                // A failed next page steps page back, so the next scroll asks for the same page
                // again: for example, a failed page 3 leaves page at 2. A failed refresh only
                // stops the spinner and keeps the old list; a failed first load shows the error
                // view.
                if (isLoadMore) {
                    page -= 1;
                    RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Normal, null);
                } else if (!isPullToRefresh) {
                    loadView.showError();
                }
                isLoadMore = false;
                isPullToRefresh = false;
            }
        });
    }
}
