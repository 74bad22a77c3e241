/*
 * Shows a paged list of rating items in a RecyclerView. The first page loads in onCreate,
 * pull-to-refresh and retry restart from page 1, and an end-of-list scroll listener asks the
 * presenter for the next page. The presenter answers through setLoading, setEmptyView, succeed and
 * failed. isRefresh tells each answer whether it belongs to a first-page load (0) or an appended
 * page (1). Items build up in mListBeen, which is handed whole to MyRateAdapter. That adapter sits
 * inside a header/footer wrapper whose footer state (Normal or TheEnd) controls whether more pages
 * are requested.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.adapter.MyRateAdapter;
import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.presenter.MyRatePresenter;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.presenter.MyRatePresenterImpl;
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

public class MyRateActivity extends BaseActivity implements MyRateView,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.my_recycleView)
    RecyclerView mMyRecycleView;
    @BindView(R.id.swipe_item)
    SwipeRefreshLayout mSwipeItem;
    @BindView(R.id.loadingView)
    AloadingView mLoadingView;
    /**
     * Because this string is non-empty, setTitleStringId receives 0 below and the action bar shows
     * this text instead of app_name.
     */
    String titleName="我的评价";
    private MyRatePresenter mPresenter;
    private MyRateAdapter mMyRateAdapter;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * Starts at 1. onRefresh resets it to 1, and each next-page request adds 1 to it.
     */
    private int page=1;
    /**
     * Page size sent with every getData call alongside page.
     */
    private int psize=5;
    /**
     * True while a next-page request is pending, so scrolling to the end does not send another.
     */
    private boolean isLoadingMore=false;
    /**
     * 0 for a first-page load (initial, pull-to-refresh or retry), 1 once a next-page request is
     * sent. It decides whether answers use the full-screen loading view and replace the list, or
     * use the footer and append.
     */
    private int isRefresh=0;
    /**
     * All items received so far across pages. It is cleared only when a non-empty first page
     * arrives.
     */
    private List<MyRateBean.BodyBean.ListBean> mListBeen=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rate);
        ButterKnife.bind(this);
        //设置下拉进度的样式
        mSwipeItem.setColorSchemeColors(getResources().getColor(R.color.blue_0f9cfe));
        //下拉监听
        mSwipeItem.setOnRefreshListener(this);
        BaseFragmentActivity.ActionBarBuilder builder=new BaseFragmentActivity.ActionBarBuilder();
        builder.setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0)
                .setTitle(titleName)
                .setRightDrawableId(0)
                .build();
        // The view must be attached before the getData call at the end of onCreate, so that the
        // presenter's callbacks reach this activity.
        mPresenter = new MyRatePresenterImpl(mContext);
        mPresenter.attachView(this);
        //设置布局管理器
        mMyRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        //添加分隔线
        mMyRecycleView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        //adapter初始化
        mMyRateAdapter = new MyRateAdapter(mContext);
        // The RecyclerView gets the wrapper, not MyRateAdapter, so onDataReady must notify the
        // wrapper.
        adapter = new HeaderAndFooterRecyclerViewAdapter(mMyRateAdapter);
        mMyRecycleView.setAdapter(adapter);
        // Both pause flags are passed as true to the base endless-scroll listener.
        mMyRecycleView.addOnScrollListener(new MyRecyclerOnScrollListener(true,true));
        //点击重试
        mLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry goes through onRefresh, so it also resets the footer, isRefresh and page
                // to 1.
                onRefresh();
            }
        });
        // First request with page 1 and isRefresh 0, so setLoading shows the full-screen loading
        // view.
        mPresenter.getData(page,psize);
    }

    @Override
    public void setEmptyView(String emptyView) {
        // The work is posted with runOnUiThread because it touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSwipeItem!=null) {

                    mSwipeItem.setRefreshing(false);
                }
                mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, true);
            }
        });

    }

    @Override
    public void setLoading() {
        // Only first-page loads cover the screen with the loading view. Next-page loads show
        // progress only through the footer.
        if (isRefresh==0){
            mLoadingView.showLoading(mContext);
        }
        
    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void succeed(List<MyRateBean.BodyBean.ListBean> listBeen) {
        // Cleared before any branch, so every answer, empty or not, lets the next end-of-list
        // scroll send a request.
        isLoadingMore=false;
        if (listBeen == null) {
            listBeen = new ArrayList<>();
        }
        if (isRefresh==0) {
            // An empty first page shows the no-data view and returns before mListBeen is cleared.
            // For example, a refresh that yields 0 items leaves the old items in the adapter,
            // hidden behind the loading view.
            if (listBeen.size() == 0) {
                mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, true);
                return;
            } else {
                mLoadingView.showContent();
            }
        }
        if (isRefresh==0) {
            mListBeen.clear();
        }
        // For a next page (isRefresh 1), an empty answer sets the footer to TheEnd. onLoadNextPage
        // only requests while the footer is Normal, so paging stops until onRefresh resets it.
        if (listBeen.size()==0){
            if (isRefresh==0) {
                mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, true);
                RecyclerViewStateUtils.setFooterViewState(this,mMyRecycleView,page, LoadingFooter.State.Normal,null);
            }else {
                RecyclerViewStateUtils.setFooterViewState(this,mMyRecycleView,page, LoadingFooter.State.TheEnd,null);
            }
        }
        // Appends the page. For example, page 1 with 5 items followed by page 2 with 5 items hands
        // 10 items to the adapter.
        mListBeen.addAll(listBeen);
        onDataReady(mListBeen);

    }

    /**
     * Gives MyRateAdapter the whole accumulated list, then notifies the wrapper attached to the
     * RecyclerView. A null list changes nothing.
     */
    private void onDataReady(List<MyRateBean.BodyBean.ListBean> ls) {
        if (ls != null) {
            if (adapter==null) {
                adapter = new HeaderAndFooterRecyclerViewAdapter(mMyRateAdapter);
            }
            mMyRateAdapter.setData(ls);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failed(String msg) {
        isLoadingMore=false;
        if (isRefresh==0) {
            mLoadingView.showError(msg, R.mipmap.no_result, true);
        } else {
            // A failed next page undoes the page+=1 from onLoadNextPage. For example, page 3
            // failing sets page back to 2, so the next scroll asks for page 3 again.
            page-=1;
        }
        showMsg(msg);

    }

    @Override
    public void onRefresh() {
        if (mSwipeItem!=null){

            // The swipe spinner stops at once. Progress for the reload is shown by setLoading
            // through the loading view instead.
            mSwipeItem.setRefreshing(false);
        }
        // The footer returns to Normal so paging can resume after a TheEnd state.
        RecyclerViewStateUtils.setFooterViewState(this,mMyRecycleView,page, LoadingFooter.State.Normal,null);
        isRefresh=0;
        isLoadingMore=false;
        page=1;
        mPresenter.getData(page,psize);
    }

    /**
     * Turns reaching the end of the list into a next-page request, guarded by the footer state and
     * isLoadingMore.
     */
    private class MyRecyclerOnScrollListener extends EndlessRecyclerOnScrollListener {

        private MyRecyclerOnScrollListener(Boolean pauseOnScroll, Boolean pauseOnFling) {
            super(pauseOnScroll,pauseOnFling);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mMyRecycleView);
            LogUtils.d("onLoadNextPage : "+state);
            // A request is sent only when the footer is Normal and none is pending. While page 2
            // is in flight, further end-of-list events are ignored until succeed or failed clears
            // isLoadingMore.
            if(state == LoadingFooter.State.Normal && !isLoadingMore) {
                page+=1;
                isLoadingMore=true;
                // From here until onRefresh, answers are treated as appended pages.
                isRefresh=1;
                RecyclerViewStateUtils.setFooterViewState(MyRateActivity.this, mMyRecycleView, page, LoadingFooter.State.Normal, null);
                mPresenter.getData(page,psize);


            }
        }
    }
}
