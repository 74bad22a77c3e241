/*
 * Lists repair orders page by page, with pull-to-refresh and scroll-to-load-more, fetched by a
 * presenter that reports back through the HomeMoreRepairView callbacks. onCreate binds the views,
 * attaches the presenter, sets the listeners and builds the list. onResume then calls refreshList,
 * so each return to the screen reloads page 1. refreshList resets mPage to 1 and loadMoreList
 * raises it before requesting. setRepairData and requestError read mPage to decide whether to
 * replace or append rows, show the empty or error view, or change the footer.
 */
package com.zalnemex.stu.module.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.CuckooInfo;
import com.zalnemex.stu.bean.home.HomeMoreRepairBean;
import com.zalnemex.stu.module.home.presenter.HomeMoreRepairPresent;
import com.zalnemex.stu.module.home.presenter.HomeMoreRepairPresenterImpl;
import com.zalnemex.stu.module.home.view.HomeMoreRepairView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.RepairActivity;
import com.zalnemex.stu.ui.adapter.HomeRepairAdapter;
import com.zalnemex.stu.ui.interfaces.OnAdapterClickListener;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreRepairActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HomeMoreRepairView {


    @BindView(R.id.rv_public_list)
    RecyclerView mRvPublicList;
    @BindView(R.id.srl_list)
    SwipeRefreshLayout mSrlList;
    @BindView(R.id.alv_load)
    AloadingView mAlvLoad;
    private HomeMoreRepairPresent mPresent;
    /**
     * A 1-based page number. It is raised before a next-page request and lowered again when that
     * request fails.
     */
    private int mPage = 1;

    /**
     * The same list instance is handed to the adapter and changed in place by showList, so it must
     * never be reassigned after initList.
     */
    private List<CuckooInfo.OrderListBean> mOrderList;
    private HomeRepairAdapter mHomeRepairAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHFAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRootView(R.layout.act_public_supervise);
        ButterKnife.bind(this);
        mPresent = new HomeMoreRepairPresenterImpl(this);
        mPresent.attachView(this);
        mSrlList.setOnRefreshListener(this);
        mAlvLoad.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshList();
            }
        });
        initTitlebar();
        initList();
        // The loading view shows until the first reply; the request itself is sent from onResume,
        // which runs after onCreate.
        mAlvLoad.showLoading(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * Inflates without a parent so the root can be scaled as a whole. The cast needs the layout's
     * root to be a ViewGroup.
     */
    private void setRootView(int layoutID) {
        View view = LayoutInflater.from(this).inflate(layoutID, null);
        setContentView(view);
        AbViewUtil.scaleContentView((ViewGroup) view);
    }

    public void showList(boolean update, List<CuckooInfo.OrderListBean> itemList) {
        mSrlList.setRefreshing(false);
        // With update true (page 1) the old rows are replaced; with false (later pages) the new
        // rows are appended.
        if (update) {
            mOrderList.clear();
        }
        mOrderList.addAll(itemList);
        mHomeRepairAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    private void initTitlebar() {
        String title = getIntent().getStringExtra("APP_NAME");
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitle(title)
                .setRightDrawableId(R.mipmap.icon_add)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A repair filed there shows up in this list on return, because onResume
                        // refreshes page 1.
                        startActivity(new Intent(MoreRepairActivity.this, RepairActivity.class));
                    }
                }).build();
    }

    private void initList() {
        mOrderList = new ArrayList<>();
        LinearLayoutManager verticalManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);


        mRvPublicList.setLayoutManager(verticalManager);
        // Reaching the end of the list calls showLoadingFooter, which decides whether a new page
        // is fetched.
        mRvPublicList.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                showLoadingFooter();
            }
        });
        mHomeRepairAdapter = new HomeRepairAdapter(mContext);
        mHomeRepairAdapter.setData(mOrderList);
        mHomeRepairAdapter.showHeader(false);
        mHomeRepairAdapter.setOnAdapterClickListener(new OnAdapterClickListener<CuckooInfo.OrderListBean>() {
            @Override
            public void onTiMoreClicked() {
            }

            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, CuckooInfo.OrderListBean item, int position) {
                HomeRepairAdapter.openOrder(MoreRepairActivity.this, item);
            }
        });
        // The RecyclerView gets the wrapper, which adds the footer row whose state
        // RecyclerViewStateUtils reads and sets.
        mHFAdapter = new HeaderAndFooterRecyclerViewAdapter(mHomeRepairAdapter);
        mRvPublicList.setAdapter(mHFAdapter);
        mHomeRepairAdapter.notifyDataSetChanged();
    }

    /**
     * Only a Normal footer starts a load. A Loading footer is set again without a new request, so
     * repeated scroll callbacks during one load send no duplicate requests. TheEnd and any other
     * state do nothing.
     */
    private void showLoadingFooter() {
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRvPublicList);
        if (state == LoadingFooter.State.Normal) {
            RecyclerViewStateUtils.setFooterViewState(MoreRepairActivity.this, mRvPublicList, 1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
            loadMoreList();
        }
        if (state == LoadingFooter.State.Loading) {
            RecyclerViewStateUtils.setFooterViewState(MoreRepairActivity.this, mRvPublicList, 1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
        }
    }

    private void refreshList() {
        mPage = 1;
        mPresent.getMoreRepairData("https://api.campus.example/corbie/cuckoo/uapp/repair/order/index_list", mPage);
    }

    private void loadMoreList() {
        // From page 1 this requests page 2; if that fails, requestError brings mPage back to 1.
        mPresent.getMoreRepairData("https://api.campus.example/corbie/cuckoo/uapp/repair/order/index_list", ++mPage);
    }

    @Override
    public void setEmptyView(String tip) {

    }

    @Override
    public void setLoading() {
        mAlvLoad.showLoading(this);
    }

    @Override
    public void requestError(String msg) {
        LogUtils.d("onFailed=" + msg + ", id=16842960");
        mSrlList.setRefreshing(false);
        // A failed later page keeps the list and restores the page and footer for another try.
        if (mPage > 1) {
            mPage--;
            RecyclerViewStateUtils.setFooterViewState(MoreRepairActivity.this, mRvPublicList, 1, LoadingFooter.State.Normal, null);
            return;
        }
        // A page-1 failure shows the error view, whose retry button calls refreshList.
        mAlvLoad.showError();
    }

    @Override
    public void setRepairData(HomeMoreRepairBean homeMoreRepairBean) {
        // A null or empty response stops the refresh spinner and shows the empty view only on
        // page 1. An empty later page keeps the list and ends the footer.
        if (homeMoreRepairBean == null || homeMoreRepairBean.list.size() <= 0) {
            mSrlList.setRefreshing(false);
            if (mPage == 1) {
                mAlvLoad.showEmpty();
            } else {
                RecyclerViewStateUtils.setFooterViewState(MoreRepairActivity.this, mRvPublicList, 1, LoadingFooter.State.TheEnd, null);
            }
            return;
        }

        // Reached only with a non-empty list, so the content view replaces any loading, empty or
        // error view.
        mAlvLoad.showContent();
        if (mPage == 1) {
            showList(true, homeMoreRepairBean.list);
        } else {
            showList(false, homeMoreRepairBean.list);
        }
        // count is the total the server reports. With a count of 25, after page 3 the list holds
        // 25 rows, so 25 >= 25 on a later page sets TheEnd. If page 1 already holds all rows, the
        // footer stays Normal, so a scroll requests page 2, and an empty reply there sets TheEnd.
        if (mOrderList.size() >= homeMoreRepairBean.count) {
            if (mPage != 1) {
                RecyclerViewStateUtils.setFooterViewState(MoreRepairActivity.this, mRvPublicList, 1, LoadingFooter.State.TheEnd, null);
            } else {
                RecyclerViewStateUtils.setFooterViewState(MoreRepairActivity.this, mRvPublicList, 1, LoadingFooter.State.Normal, null);
            }
        } else {
            RecyclerViewStateUtils.setFooterViewState(MoreRepairActivity.this, mRvPublicList, 1, LoadingFooter.State.Normal, null);
        }
    }
}
