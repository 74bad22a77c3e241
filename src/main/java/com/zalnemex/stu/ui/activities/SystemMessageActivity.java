/*
 * Shows a paged list of system messages fetched by POST from /uapp/push/list, with pull-to-refresh
 * and load-more on scroll. onCreate binds the views and wires the list. It then loads the first
 * page if the network is available, or shows the error state if not. initData resets to page 1 and
 * replaces the adapter's items. loadMoreFromNet advances the shared page counter and appends,
 * while the list footer moves between Normal, Loading, NetWorkError and TheEnd to gate further
 * loads.
 */
package com.zalnemex.stu.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.SystemMessageBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.SystemMessageAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class SystemMessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.announce_list)
    RecyclerView announceList;
    @BindView(R.id.load_view)
    AloadingView loadView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;

    /**
     * Holds the message items; clearData, addData and notifyDataSetChanged all go to this inner
     * adapter, while the RecyclerView is given the wrapping adapter below.
     */
    private SystemMessageAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * Page last requested, counted from 1; initData sets it back to 1 and each load-more raises it
     * before sending.
     */
    private int page=1;
    /**
     * Items per request, sent as the psize parameter.
     */
    private final static int PAGE_SIZE=10;
    private Activity mActivity;
    /**
     * Set by onRefresh and cleared by initData right after it is read, so it only affects the one
     * load that follows a swipe.
     */
    private boolean isPullToRefresh;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);
        ButterKnife.bind(this);
        // Kept so the anonymous listeners and callbacks below can pass the activity without naming
        // the outer class.
        mActivity=this;
        // initView must run before initData, because the request callbacks use mAdapter and the
        // views it sets up.
        initView();
        if(NetUtils.isNetworkAvailable(this)){
            initData();
        }else{
            showNoNetWork();
        }
    }

    private void initData() {
        // A refresh or retry always restarts from the first page, dropping any load-more progress.
        page=1;
        // A pull-to-refresh skips the full loading view, since the swipe indicator is already
        // showing.
        if(!isPullToRefresh)
        showLoading();
        isPullToRefresh=false;
        // page and psize are sent as strings, e.g. page "1" and psize "10".
        Map params=new HashMap<String,String>();
        params.put("page", String.valueOf(page));
        params.put("psize", String.valueOf(PAGE_SIZE));
        HttpHelper.post(this,"/uapp/push/list", params, new HttpJsonCallback<SystemMessageBean>(new TypeToken<HttpResult<SystemMessageBean>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                // On failure the swipe indicator stops and the load view switches to its error
                // state, whose retry button calls initData again.
                swipeRefreshWidget.setRefreshing(false);
                hideLoading();
                showNoNetWork();
                LogUtils.e(msg);
                showMsg(msg);
            }

            @Override
            public void onSuccess(SystemMessageBean bean, int id) {
                swipeRefreshWidget.setRefreshing(false);
                hideLoading();
                loadView.showContent();
                // Only a non-null, non-empty list replaces the items; otherwise the adapter is
                // left as is and the empty state is shown.
                if(bean!=null&&bean.list!=null&&!bean.list.isEmpty()){
                   mAdapter.clearData();
                    mAdapter.addData(bean.list);
                  mAdapter.notifyDataSetChanged();
                }else{
                    showNoData();
                }
            }
        });
    }

    private void showNoData() {
        loadView.showEmpty();
    }

    private void initView() {
        new BaseFragmentActivity.ActionBarBuilder().setRightDrawableId(0).setTitleStringId(R.string.system_msg).build();
        mAdapter=new SystemMessageAdapter(this);
       adapter=new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        announceList.setLayoutManager(layoutManager);
        announceList.setAdapter(adapter);
        swipeRefreshWidget.setOnRefreshListener(this);
        // Runs when scrolling reaches the end of the list; only a Normal footer starts a request,
        // so a second request is not sent while one is Loading, and NetWorkError or TheEnd leave
        // the list idle.
        announceList.addOnScrollListener(new EndlessRecyclerOnScrollListener(true,true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(announceList);
                if (state == LoadingFooter.State.Normal) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Loading, null);
                    // Stops the swipe indicator while the footer shows its own loading state.
                    swipeRefreshWidget.setRefreshing(false);
                    loadMoreFromNet();
                }

                if(state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity,announceList, 1, LoadingFooter.State.Loading, null);
                   swipeRefreshWidget.setRefreshing(false);
                        return;
                    }
            }
        });
        //网络加载错误重试功能
        loadView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }
private void loadMoreFromNet(){
    // Raised before the request, so right after initData the first load-more asks for page 2.
    page++;
    Map params=new HashMap<String,String>();
    params.put("page", String.valueOf(page));
    params.put("psize", String.valueOf(PAGE_SIZE));
    HttpHelper.post(mActivity,"/uapp/push/list", params, new HttpJsonCallback<SystemMessageBean>(new TypeToken<HttpResult<SystemMessageBean>>() {
    }) {
        @Override
        public void onFailed(String msg, int id) {
            // the page was not loaded, so a retry must request it again
            page--;
            // The error footer gets a click listener that sets Loading and calls loadMoreFromNet
            // again, which raises page once more to the same page it just failed on.
            RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Loading, null);
                    swipeRefreshWidget.setRefreshing(false);
                    loadMoreFromNet();
                }
            });
        }

        @Override
        public void onSuccess(SystemMessageBean bean, int id) {
            swipeRefreshWidget.setRefreshing(false);
            // A non-empty page is appended and the footer returns to Normal so the next scroll to
            // the end loads again; an empty or null page sets TheEnd, which the scroll listener
            // ignores.
            if(bean!=null&&bean.list!=null&&!bean.list.isEmpty()){
                mAdapter.addData(bean.list);
              mAdapter.notifyDataSetChanged();
                RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Normal, null);
            }else{
                RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.TheEnd, null);
            }
        }
    });
}
    private void showNoNetWork() {
        loadView.showError();
    }

    @Override
    public void onRefresh() {
        // The footer is reset to Normal before reloading, so load-more works again after it had
        // reached TheEnd or NetWorkError.
        RecyclerViewStateUtils.setFooterViewState(mActivity, announceList, 1, LoadingFooter.State.Normal, null);
        isPullToRefresh=true;
        initData();

    }
}
