/*
 * Shows a seller's reviews in a paged RecyclerView. onCreateView asks the presenter for page 1.
 * Each success adds to a running item count, reports the score to the host, and hands the page to
 * the list adapter. Scrolling to the end calls loadingMore, which requests the next page unless a
 * request is already in flight or the footer shows the end. mIsLoadingMore is cleared by every
 * outcome: success, error and empty.
 */
package com.zalnemex.stu.module.order.dishes.evaluate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.evaluate.adapter.DishesEvaluateListAdapter;
import com.zalnemex.stu.module.order.dishes.evaluate.bean.DishesEvaluateDetailsItemBean;
import com.zalnemex.stu.module.order.dishes.evaluate.presenter.DishesEvaluatePresenter;
import com.zalnemex.stu.module.order.dishes.evaluate.presenter.DishesEvaluatePresenterImpl;
import com.zalnemex.stu.module.order.dishes.evaluate.view.DishesEvaluateView;
import com.zalnemex.stu.module.order.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.DividerItemDecoration;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：全部评价
 */
public class DishesEvaluateFragment extends BaseFragment implements DishesEvaluateListAdapter.OnItemClickListener, DishesEvaluateView {

    @BindView(R.id.rv_evaluate_list)
    RecyclerView mRvEvaluateRecyclerView;

    @BindView(R.id.loadingview)
    AloadingView mLoadingView;
    private DishesEvaluateListAdapter mAdapter;
    private List<DishesEvaluateDetailsItemBean.EvaluateBean> mEvaluates = new ArrayList<>();
    private DishesEvaluatePresenter mEvaluatePresenter;
    private int mSellerId;
    /**
     * The 1-based number of the next page to request. It goes up by one after each successful
     * response.
     */
    private int mPage = 1;
    /**
     * A header and footer wrapper around mAdapter, created on the first data that arrives.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private OnUpdateShoppingCartViewListener mOnUpdateShoppingCartViewListener;
    private OnUpdateEvaluateScoresListener mOnUpdateEvaluateScoresListener;
    /**
     * The number of reviews received across all pages so far, compared with the server's total.
     */
    private int mCount;
    /**
     * Blocks a second load-more request while one is still in flight.
     */
    private boolean mIsLoadingMore;

    public DishesEvaluateFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView(inflater, container, R.layout.fragment_dishes_evaluate);
        ButterKnife.bind(this, view);

        // The arguments must contain the seller id, which is used for every page request.
        mSellerId = getArguments().getInt("seller_id");
        mRvEvaluateRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvEvaluateRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        mRvEvaluateRecyclerView.addOnScrollListener(new MyEndlessRecyclerOnScrollListener(true, true));
        mAdapter = new DishesEvaluateListAdapter(mActivity, this);
        // The plain adapter is shown until the first data arrives, and then the wrapper takes its
        // place.
        mRvEvaluateRecyclerView.setAdapter(mAdapter);
        mEvaluatePresenter = new DishesEvaluatePresenterImpl(mActivity);
        mEvaluatePresenter.attachView(this);
        // State is reset here because this method can run again on the same fragment instance when
        // its view is rebuilt.
        mPage = 1;
        mCount = 0;
        mIsLoadingMore = false;
        mEvaluatePresenter.getEvaluateList("http://api.canteen.example/corbie/pelican/uapp/comment/list", mSellerId, mPage);

        return view;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The update listener must be set before the fragment becomes visible.
        mOnUpdateShoppingCartViewListener.showShoppingCartToolbar(View.GONE);
    }

    @Override
    public void onEvaluatesSucceed(DishesEvaluateDetailsItemBean data) {
        mIsLoadingMore = false;
        mLoadingView.showContent();
        if (data != null) {
            mCount += data.list == null ? 0 : data.list.size();
            // The score is divided by 10.0f, so a raw value of 45 is shown as "4.5". stat_info
            // must be present in the response.
            mOnUpdateEvaluateScoresListener.updateEvaluateScores(String.valueOf(data.stat_info.integrate_score / 10.0f));

            // onDataReady runs before mPage is increased, so setData receives the number of the
            // page that was just loaded.
            onDataReady(data);
            mPage ++;
            // A count of 0 never marks the end. For example, with count 25 and 10 reviews per
            // page, mCount reaches 25 on the third page and the footer switches to TheEnd.
            if (data.count != 0 && mCount >= data.count) {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvEvaluateRecyclerView, 0, LoadingFooter.State.TheEnd, null);
            }
        }
    }



    @Override
    public void requestError(String msg) {
        mIsLoadingMore = false;
        // mPage is unchanged, so the next scroll to the end asks for the same page again.
        mLoadingView.showError();
    }

    private void loadingMore() {
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRvEvaluateRecyclerView);
        LogUtils.e("onLoadNextPage : " + state);
        // The request goes out only when the footer is Normal, which excludes TheEnd, and no
        // earlier request is pending.
        if (state == LoadingFooter.State.Normal && !mIsLoadingMore) {
            mIsLoadingMore = true;
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvEvaluateRecyclerView, 0, LoadingFooter.State.Normal, null);
            mEvaluatePresenter.getEvaluateList("http://api.canteen.example/corbie/pelican/uapp/comment/list", mSellerId, mPage);
        }
    }

    /**
     * Page 1 sets the wrapper as the adapter again, which reloads the list. Later pages only
     * notify the wrapper of the change.
     */
    private void onDataReady(DishesEvaluateDetailsItemBean data) {
        if (data != null) {
            if (adapter == null) {
                adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
                mAdapter.setData(data, mPage);
                mRvEvaluateRecyclerView.setAdapter(adapter);
            } else {
                mAdapter.setData(data, mPage);
                if (mPage == 1) {
                    mRvEvaluateRecyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    public void setOnUpdateShoppingCartViewListener(OnUpdateShoppingCartViewListener listener) {
        mOnUpdateShoppingCartViewListener = listener;
    }

    public void setOnUpdateEvaluateScoresListener(OnUpdateEvaluateScoresListener listener) {
        mOnUpdateEvaluateScoresListener = listener;
    }

    /**
     * Item clicks are ignored.
     */
    @Override
    public void onItemClick(View v) {

    }

    @Override
    public void setEmptyView(String emptyView) {
        mIsLoadingMore = false;
        mLoadingView.showEmpty();
    }

    @Override
    public void setLoading() {
        mLoadingView.showLoading(mActivity);
    }

    /**
     * Forwards the end-of-list event from the base listener to loadingMore after the base handling
     * runs. Both arguments are passed straight to the base constructor.
     */
    class MyEndlessRecyclerOnScrollListener extends EndlessRecyclerOnScrollListener {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            loadingMore();
        }

        public MyEndlessRecyclerOnScrollListener(Boolean pauseOnScroll, Boolean pauseOnFling) {
            super(pauseOnScroll, pauseOnFling);
        }
    }

    /**
     * Implemented by the host to receive the formatted score string after each successful page.
     */
    public interface OnUpdateEvaluateScoresListener {
        void updateEvaluateScores(String score);
    }
}
