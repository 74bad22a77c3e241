/*
 * Shows the public supervise list as a vertically scrolling, paged list with pull-to-refresh and
 * load-more at the bottom. onCreate binds the views, creates and attaches the presenter, then
 * builds the title bar, the list and the refresh listener, and onResume then asks for page 1. The
 * pull gesture and the loading view's retry button both go through refreshList, while scrolling to
 * the end goes through showLoadingFooter and loadMoreList. Results arrive through the view
 * callbacks setSuperviseData and requestError, which read the shared mPage to decide whether to
 * replace or append items and how to set the footer.
 */
package com.zalnemex.stu.module.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.SparrowInfo;
import com.zalnemex.stu.bean.supervise.SimpleTopicListBean;
import com.zalnemex.stu.module.home.presenter.HomeMoreSupervisePresent;
import com.zalnemex.stu.module.home.presenter.HomeMoreSupervisePresenterImpl;
import com.zalnemex.stu.module.home.view.HomeMoreSuperviseView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.SuperviseCreateActivity;
import com.zalnemex.stu.ui.activities.SuperviseDetailActivity;
import com.zalnemex.stu.ui.adapter.PublicSuperviseAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicSuperviseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HomeMoreSuperviseView {
    @BindView(R.id.rv_public_list)//RecyclerView
            RecyclerView mRvPublicList;
    @BindView(R.id.srl_list)
    SwipeRefreshLayout mSrlList;
    @BindView(R.id.alv_load)
    AloadingView mAlvLoad;//加载动画
    /**
     * Page last requested, where 1 means the first page. refreshList resets it, loadMoreList
     * increments it before sending, and requestError steps it back when a later page fails, so the
     * callbacks can tell a first load from a load-more.
     */
    private int mPage = 1;
    /**
     * showList fills this list in place and item clicks read it by position. It is the same list
     * handed to the adapter in initList, so it is cleared and refilled rather than replaced.
     */
    private List<SparrowInfo.VoiceListBean> mSuperviseItemBeanList;//jSon解析item
    private PublicSuperviseAdapter mSuperviseAdapter;//RecyclerView适配器
    private HeaderAndFooterRecyclerViewAdapter mHFAdapter;//RecycleView封装适配器，提供添加头和底部功能
    private HomeMoreSupervisePresent mPresent;//present层处理网络

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRootView(R.layout.act_public_supervise);
        // Must run before any field marked with BindView is used, because the retry listener and
        // the presenter callbacks all touch these views.
        ButterKnife.bind(this);
        mAlvLoad.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshList();
            }
        });
        //创建present层并绑定View
        mPresent = new HomeMoreSupervisePresenterImpl(this);
        // The presenter is attached inside onCreate, and onResume runs after onCreate, so it is
        // ready before the first refreshList.
        mPresent.attachView(this);
        //加载自定义标题栏
        initTitlebar();
        //初始化适配器并加载在RecyclerView里面
        initList();
        //初始化一个刷新控件
        initRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, for example after closing the
        // create or detail page, so page 1 is reloaded and the list replaced.
        refreshList();
    }

    private void setRootView(int layout) {
        View rootView = LayoutInflater.from(this).inflate(layout, null);
        setContentView(rootView);
        //屏幕适配
        AbViewUtil.scaleContentView((ViewGroup) rootView);
    }

    /**
     * 初始化刷新
     *
     * @param isRefresh 是否第一次刷新
     */
    public void showList(boolean isRefresh, List<SparrowInfo.VoiceListBean> bean) {
        // 刷新完成通知
        mSrlList.setRefreshing(false);
        // A first-page result replaces the list, and a later page is appended after the existing
        // items.
        if (isRefresh) {//是第一次刷新就清除原有数据
            mSuperviseItemBeanList.clear();
        }
        mSuperviseItemBeanList.addAll(bean);
        mSuperviseAdapter.notifyDataSetChanged();//通知数据改变刷新
    }

    @Override
    public void onRefresh() {//这里的刷新有刷新动画而第一次adapter通知刷新是没有的
        // 刷新页面数据
        refreshList();
    }

    /**
     * 初始化标题栏
     */
    private void initTitlebar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.supervise_title)
                .setRightDrawableId(R.mipmap.icon_add)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setRightViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PublicSuperviseActivity.this, SuperviseCreateActivity.class));
            }
        }).build();
    }

    /**
     * 启动刷新功能
     */
    private void initRefresh() {
        mSrlList.setOnRefreshListener(this);
    }

    /**
     * 初始化RecycleView适配器
     */
    private void initList() {
        mSuperviseItemBeanList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvPublicList.setLayoutManager(layoutManager);//设置排列方式
        //设置recycleView滑动监听事件
        mRvPublicList.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {

            @Override
            public void onLoadNextPage(View view) {//滑动到底部时加载更多
                showLoadingFooter();
            }
        });
        mSuperviseAdapter =//适配器
                new PublicSuperviseAdapter(mSuperviseItemBeanList);
        //item点击事件，进入详情页
        mSuperviseAdapter.setOnItemClickListener(new PublicSuperviseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(PublicSuperviseAdapter.VH vh, int position) {
                // The click position is used directly as an index into the backing list, so
                // adapter positions must match the list order.
                SparrowInfo.VoiceListBean bean = mSuperviseItemBeanList.get(position);
                Intent intent = new Intent(PublicSuperviseActivity.this, SuperviseDetailActivity.class);
                // The detail page receives the item id as topicId, plus false under tag.
                intent.putExtra("topicId", bean.id);
                intent.putExtra("tag", false);
                startActivity(intent);
            }
        });

        mHFAdapter = new HeaderAndFooterRecyclerViewAdapter(mSuperviseAdapter);//适配器实例化
        mRvPublicList.setAdapter(mHFAdapter);//设置适配器
        mSuperviseAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    private void showLoadingFooter() {
        // 在滑动时去除下拉效果
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRvPublicList);
        // Only a footer in the Normal state starts a request. While it is Loading the state is
        // just set again, so repeated scroll events during a pending load send no second request,
        // and TheEnd starts nothing.
        if (state == LoadingFooter.State.Normal) {//底部处于普通状态时才开始加载下一页
            RecyclerViewStateUtils.setFooterViewState(this, mRvPublicList, 1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
            loadMoreList();
        }
        if (state == LoadingFooter.State.Loading) {
            RecyclerViewStateUtils.setFooterViewState(this, mRvPublicList, 1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
        }

    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        mPage = 1;
        // Always sends page 1, so a refresh after loading more pages drops back to the start, and
        // the result replaces the list.
        mPresent.getMoreSuperviseData("http://api.school-app.example/corbie/sparrow/uapp/voice/pub_list", mPage);
    }

    /**
     * 加载更多列表
     */
    private void loadMoreList() {
        // The pre-increment sends the next page number: with mPage at 2 it requests page 3 and
        // leaves mPage at 3.
        mPresent.getMoreSuperviseData("http://api.school-app.example/corbie/sparrow/uapp/voice/pub_list", ++mPage);
    }

    @Override
    public void setEmptyView(String msg) {

    }

    @Override
    public void setLoading() {
        mAlvLoad.showLoading(this);
    }

    @Override
    public void requestError(String msg) {
        LogUtils.d("onFailed=" + msg);
        mSrlList.setRefreshing(false);
        // A failed load-more steps mPage back to the last page that loaded, so a failed request
        // for page 3 sets mPage to 2. It also resets the footer to Normal so the next scroll
        // retries page 3, and the list stays as it was. A first-page failure shows the full-screen
        // error, whose retry calls refreshList.
        if (mPage > 1) {//加载更多失败，恢复页码和底部状态
            mPage--;
            RecyclerViewStateUtils.setFooterViewState(this, mRvPublicList, 1, LoadingFooter.State.Normal, null);
            return;
        }
        mAlvLoad.showError();
    }

    @Override
    public void setSuperviseData(SimpleTopicListBean respond) {
        if (respond != null && respond.list.size() > 0) {
            mAlvLoad.showContent();
            if (mPage == 1) {//初始化和下拉显示
                showList(true, respond.list);
            } else {//上啦加载更多
                showList(false, respond.list);
            }
            //设置到加载更多的默认界面
            if (mSuperviseItemBeanList.size() >= respond.count) {
                RecyclerViewStateUtils.setFooterViewState(this, mRvPublicList, 1, LoadingFooter.State.TheEnd, null);
            } else {
                RecyclerViewStateUtils.setFooterViewState(this, mRvPublicList, 1, LoadingFooter.State.Normal, null);
            }
        } else {
            // An empty or null result on page 1 shows the empty view. On a later page it only
            // marks the footer TheEnd, and mPage keeps its incremented value.
            if (mPage == 1) {//是不是第一次刷新
                mAlvLoad.showEmpty();
            } else {
                RecyclerViewStateUtils.setFooterViewState(this, mRvPublicList, 1, LoadingFooter.State.TheEnd, null);
            }
        }
    }
}
