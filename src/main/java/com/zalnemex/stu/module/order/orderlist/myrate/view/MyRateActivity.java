/*
 * Shows the user's own ratings as a paged list with pull-to-refresh. onCreate wires the list, the
 * swipe layout and a presenter, then requests page 1 with page size 5. The presenter answers
 * through setLoading, succeed, failed and setEmptyView. The fields page and isRefresh are shared
 * by every path: a refresh resets them to page 1 and mode 0, and the scroll listener sets mode 1
 * and moves the page forward. succeed and failed read the mode to choose between the full-screen
 * loading view and the list footer.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.orderlist.myrate.adapter.MyRateAdapter;
import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;
import com.zalnemex.stu.module.order.orderlist.myrate.presenter.MyRatePresenter;
import com.zalnemex.stu.module.order.orderlist.myrate.presenter.MyRatePresenterImpl;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.DividerItemDecoration;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRateActivity extends BaseActivity implements MyRateView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.my_recycleView)
    RecyclerView mMyRecycleView;
    @BindView(R.id.swipe_item)
    SwipeRefreshLayout mSwipeItem;
    @BindView(R.id.loadingView)
    AloadingView mLoadingView;
    String titleName = "我的评价";
    private MyRatePresenter mPresenter;
    private MyRateAdapter mMyRateAdapter;
    /**
     * Adapter installed on the list, wrapping mMyRateAdapter. Items go into the inner adapter, but
     * change notifications go to this one.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;

    private int page = 1;
    private int psize = 5;
    /**
     * 0 means the next response replaces the list, and 1 means it is appended as a further page.
     * It becomes 1 on the first scroll-triggered load and goes back to 0 only in onRefresh.
     */
    private int isRefresh = 0;
    /**
     * Every page received since the last refresh, in arrival order. The adapter is given this
     * whole list each time.
     */
    private List<MyRateBean.BodyBean.ListBean> mListBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rate);
        ButterKnife.bind(this);
        mSwipeItem.setColorSchemeColors(getResources().getColor(R.color.blue_0f9cfe));
        mSwipeItem.setOnRefreshListener(this);

        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0)
                .setTitle(titleName)
                .setRightDrawableId(0)
                .setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        mPresenter = new MyRatePresenterImpl(mContext);
        mPresenter.attachView(this);

        mMyRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mMyRecycleView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mMyRateAdapter = new MyRateAdapter(mContext);
        adapter = new HeaderAndFooterRecyclerViewAdapter(mMyRateAdapter);
        mMyRecycleView.setAdapter(adapter);
        mMyRecycleView.addOnScrollListener(new MyRecyclerOnScrollListener(true, true));
        mLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error view takes the same path as a pull-down: back to page 1 in
                // replace mode.
                onRefresh();
            }
        });
        mPresenter.getData(page, psize);

    }


    //=============================分页监听
    private class MyRecyclerOnScrollListener extends EndlessRecyclerOnScrollListener {

        private MyRecyclerOnScrollListener(Boolean pauseOnScroll, Boolean pauseOnFling) {
            super(pauseOnScroll, pauseOnFling);
        }

        /**
         * Only a Normal footer starts a load, so further scrolls do nothing while a page is
         * Loading or after TheEnd. Example: after page 1, reaching the end sets page to 2, shows
         * the Loading footer and requests page 2 of size 5.
         */
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            final LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mMyRecycleView);
            LogUtils.d("onLoadNextPage : " + state);
            if (state == LoadingFooter.State.Normal) {
                isRefresh = 1;
                page++;
                RecyclerViewStateUtils.setFooterViewState(MyRateActivity.this, mMyRecycleView, page, LoadingFooter.State.Loading, null);
                mPresenter.getData(page, psize);
            }
        }

    }


    /**
     * 错误
     */
    @Override
    public void setEmptyView(final String emptyView) {
        // Posted to the UI thread so the method can be called from another thread. It stops the
        // swipe spinner and shows the no-data view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSwipeItem != null) mSwipeItem.setRefreshing(false);
                mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, true);
            }
        });
    }


    @Override
    public void setLoading() {
        //分页加载时不显示网络加载动画
        if (isRefresh == 0)
            mLoadingView.showLoading(mContext);
    }

    @Override
    public void requestError(String str) {

    }

    /**
     * A null list is treated as empty. In replace mode an empty result shows the no-data view and
     * returns early; otherwise the content view is shown and old items are cleared. In append mode
     * an empty page sets the footer to TheEnd, which stops further scroll loads, while a non-empty
     * page leaves it Normal.
     */
    @Override
    public void succeed(List<MyRateBean.BodyBean.ListBean> listBeen) {
        if (listBeen == null) {
            listBeen = new ArrayList<>();
        }
        if (isRefresh == 0) {
            if (listBeen.size() == 0) {
                mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, true);
                return;
            }
            mLoadingView.showContent();
        }
        if (isRefresh == 0)
            mListBeen.clear();
        if (listBeen.size() == 0) {
            if (isRefresh == 0) {
                mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, true);
                RecyclerViewStateUtils.setFooterViewState(this, mMyRecycleView, page, LoadingFooter.State.Normal, null);
            } else {
                //分页情况下后面没有数据了
                RecyclerViewStateUtils.setFooterViewState(this, mMyRecycleView, page, LoadingFooter.State.TheEnd, null);
            }
        } else {
            RecyclerViewStateUtils.setFooterViewState(this, mMyRecycleView, page, LoadingFooter.State.Normal, null);
        }
        mListBeen.addAll(listBeen);
        onDataReady(mListBeen);
    }


    /**
     * Hands the accumulated list to the inner adapter and notifies the wrapper, which is what the
     * RecyclerView holds.
     */
    private void onDataReady(List<MyRateBean.BodyBean.ListBean> listBeen) {
        if (listBeen != null) {
            if (adapter == null)
                adapter = new HeaderAndFooterRecyclerViewAdapter(mMyRateAdapter);
            mMyRateAdapter.setData(listBeen);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * In append mode page is stepped back, so a failed page 2 returns page to 1. The footer is
     * reset to Normal so the next scroll asks for page 2 again.
     */
    @Override
    public void failed(String str) {
        showMsg(str);
        if (isRefresh == 0) {
            mLoadingView.showError(str, R.mipmap.no_result, true);
        } else {
            page--;
            RecyclerViewStateUtils.setFooterViewState(this, mMyRecycleView, page, LoadingFooter.State.Normal, null);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once because isRefresh becomes 0, so progress is shown by
        // setLoading's full-screen view instead.
        if (mSwipeItem != null) mSwipeItem.setRefreshing(false);
        // Resetting the footer from TheEnd or Loading lets scroll loads start again after this
        // refresh.
        RecyclerViewStateUtils.setFooterViewState(this, mMyRecycleView, page, LoadingFooter.State.Normal, null);
        isRefresh = 0;
        page = 1;
        mPresenter.getData(page, psize);
    }
}
