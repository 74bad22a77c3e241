/*
 * Shows a paged, pull-to-refresh list of supervise topics, either those the user created or those
 * the user replied to, chosen by the boolean argument mIsMyCreatedTopic. refreshListData and
 * loadMoreListData set mPage and call loadTopic, which posts the page request and, in its
 * callbacks, updates the loading view, the footer state and the shared mSuperviseItems list
 * through showList. Scrolling to the end calls showLoadingFooter, whose footer-state check keeps
 * one next-page request in flight at a time and stops once the footer reaches TheEnd. Tapping an
 * item opens its detail screen, and an OK result reloads from page 1.
 */
package com.zalnemex.stu.ui.fragments;

import android.app.Activity;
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

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.supervise.TopicBean;
import com.zalnemex.stu.bean.supervise.TopicListBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.activities.SuperviseDetailActivity;
import com.zalnemex.stu.ui.adapter.MySuperviseListAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySuperviseFragment extends BaseFragment {

    private static final int REQUEST_ME_DETAIL = 1;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SwipeRefreshLayout mSrlList;
    @BindView(R.id.alv_load)
    AloadingView mAlvLoad;

    private boolean mIsMyCreatedTopic;

    private MySuperviseListAdapter mListAdapter;
    private List<TopicBean> mSuperviseItems;
    private HeaderAndFooterRecyclerViewAdapter mHFAdapter;

    /**
     * Page numbers start at 1; mPage holds the last page requested, each page asking for up to
     * mPageSize items.
     */
    private int mPage = 1;
    private int mPageSize = 10;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = setRootView(R.layout.frag_my_supervise, container);
        ButterKnife.bind(this, contentView);
        // getArguments must be non-null here; when the key is absent, the fragment lists replied
        // topics.
        mIsMyCreatedTopic = getArguments().getBoolean("mIsMyCreatedTopic", false);
        // The retry button on the error view reloads from page 1.
        mAlvLoad.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshListData();
            }
        });
        initRefresh();
        initList();
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the flag as the visibility hint, so the created-topic list marks itself visible
        // as soon as its activity exists, while the replied list waits for its host to do so.
        setUserVisibleHint(mIsMyCreatedTopic);
    }

    protected View setRootView(int layoutResID, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(layoutResID, container, false);
        // AbViewUtil.scaleContentView adjusts the inflated layout before it is returned.
        AbViewUtil.scaleContentView((ViewGroup) view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initRefresh() {
        mSrlList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListData();
            }
        });
    }

    private void initList() {
        mSuperviseItems = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object that loadTopic fills, so a clicked position
        // indexes straight into mSuperviseItems.
        mListAdapter = new MySuperviseListAdapter(mSuperviseItems);
        mListAdapter.setOnItemClickListener(new MySuperviseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(MySuperviseListAdapter.VH viewHolder, int position) {
                TopicBean bean = mSuperviseItems.get(position);
                Intent intent = new Intent(getContext(), SuperviseDetailActivity.class);
                intent.putExtra("tag", mIsMyCreatedTopic);
                intent.putExtra("topicId", bean.getId());
                startActivityForResult(intent, REQUEST_ME_DETAIL);
            }
        });
        // The wrapper supplies the footer row that RecyclerViewStateUtils switches between Normal,
        // Loading and TheEnd.
        mHFAdapter = new HeaderAndFooterRecyclerViewAdapter(mListAdapter);
        mRvList.setAdapter(mHFAdapter);
        mListAdapter.notifyDataSetChanged();
        mRvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                showLoadingFooter();
            }
        });
    }

    private void showLoadingFooter() {
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRvList);
        // Normal starts the next page: the footer turns to Loading and the swipe spinner stops, so
        // only one progress indicator shows.
        if (state == LoadingFooter.State.Normal) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvList,
                    1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
            loadMoreListData();
        }
        // While a page is already loading, further scroll events only set the footer to Loading
        // again and send no request; in any other state, such as TheEnd, nothing happens.
        if (state == LoadingFooter.State.Loading) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvList,
                    1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
        }
    }

    public void showList(boolean isRefresh, List<TopicBean> list) {
        // Every result first returns the footer to Normal so loading can continue; loadTopic may
        // then set TheEnd.
        RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvList,
                1, LoadingFooter.State.Normal, null);
        // A refresh replaces the items; otherwise the new page is appended, and a null list adds
        // nothing.
        if (isRefresh) {
            mSuperviseItems.clear();
        }
        if (list != null) {
            mSuperviseItems.addAll(list);
        }
        mListAdapter.setData(mSuperviseItems);
        mListAdapter.notifyDataSetChanged();
    }

    public void refreshListData() {
        mPage = 1;
        loadTopic(mPage, mPageSize);
    }

    public void loadMoreListData() {
        // Incremented before the request; the failure branch in loadTopic decrements it again for
        // pages above 1.
        mPage++;
        loadTopic(mPage, mPageSize);
    }

    private void loadTopic(final int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("psize", pageSize + "");
        // Topics created by the user or topics the user replied to
        String url;
        if (mIsMyCreatedTopic) {
            url = "http://api.campus.example/corbie/sparrow/uapp/voice/list";
        } else {
            url = "http://api.campus.example/corbie/sparrow/uapp/voice/ireply_list";
        }
        // The TypeToken gives the callback the full HttpResult<TopicListBean> type, which erasure
        // would otherwise lose.
        HttpHelper.post(getContext(), url, params, new HttpJsonCallback<TopicListBean>(new TypeToken<HttpResult<TopicListBean>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                LogUtils.d("onFailed=" + msg + ", id=" + id);
                mAlvLoad.hideLoading();
                if (mSrlList != null) {
                    mSrlList.setRefreshing(false);
                }
                // A failed later page keeps the list and restores the page and footer for another
                // try. A failed first page swaps the list for the error view; retry restarts from
                // page 1.
                if (page > 1) {
                    // Example: if page 3 fails, mPage returns to 2 and the footer to Normal, so
                    // the next scroll requests page 3 again.
                    mPage--;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvList,
                            1, LoadingFooter.State.Normal, null);
                    return;
                }
                mAlvLoad.showError();
            }

            @Override
            public void onSuccess(TopicListBean bean, int id) {
                LogUtils.d("onSuccess=" + bean + ", id=" + id);
                mAlvLoad.showContent();
                if (mSrlList != null) {
                    mSrlList.setRefreshing(false);
                }
                // bean.getList() must be non-null whenever bean is; a non-empty page goes through
                // showList, which clears the list first only for page 1.
                if (bean != null && bean.getList().size() > 0) {
                    if (page == 1) {
                        showList(true, bean.getList());
                    } else {
                        showList(false, bean.getList());
                    }
                } else {
                    // An empty page 1 clears the list and then shows the empty view; an empty
                    // later page, for example page 4 after 30 items, keeps the items and sets the
                    // footer to TheEnd, which stops further loads.
                    if (page == 1) {
                        showList(true, null);
                    } else {
                        showList(false, null);
                    }
                    if (mSuperviseItems.size() > 0) {
                        RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvList,
                                1, LoadingFooter.State.TheEnd, null);
                    } else {
                        mAlvLoad.showEmpty();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the detail screen reloads from page 1; other results and request
        // codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ME_DETAIL:
                    refreshListData();
                    break;
            }
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time onVisible runs, the loading view shows and the list restarts from page 1, so
        // any pages loaded earlier are replaced.
        mAlvLoad.showLoading(getActivity());
        refreshListData();
    }
}
