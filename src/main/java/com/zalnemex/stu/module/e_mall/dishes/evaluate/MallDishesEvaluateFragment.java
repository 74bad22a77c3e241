/*
 * Shows a seller's reviews as a paged, endlessly scrolling list. The first page is requested when
 * the view is created, and scrolling to the end asks the presenter for the next page. The view
 * callbacks update the loading view, the page counter, the running item count and the footer.
 * Comparing the running count with the server total decides when the footer shows the end state,
 * and the average score is passed to a listener supplied by the host.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate;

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
import com.zalnemex.stu.module.e_mall.dishes.evaluate.adapter.MallDishesEvaluateListAdapter;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.bean.MallDishesEvaluateDetailsItemBean;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.presenter.MallDishesEvaluatePresenter;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.presenter.MallDishesEvaluatePresenterImpl;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.view.MallDishesEvaluateView;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnUpdateShoppingCartViewListener;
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

public class MallDishesEvaluateFragment extends BaseFragment implements MallDishesEvaluateView, MallDishesEvaluateListAdapter.OnItemClickListener {

    @BindView(R.id.rv_evaluate_list)
    RecyclerView mRvEvaluateRecyclerView;
    @BindView(R.id.loadingview)
    AloadingView mLoadingView;
    private MallDishesEvaluateListAdapter mAdapter;
    private List<MallDishesEvaluateDetailsItemBean.EvaluateBean> mEvaluates = new ArrayList<>();
    /**
     * Header/footer wrapper around mAdapter, created on the first successful page; it is null
     * until then.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * Next page to request; it starts at 1 and grows only on success, so after an error the same
     * page is requested again.
     */
    private int mPage = 1;
    private MallDishesEvaluatePresenter mEvaluatePresenter;
    private int mSellerId;
    private OnUpdateShoppingCartViewListener mOnUpdateShoppingCartViewListener;
    /**
     * Number of reviews received so far across all pages, compared with the server's total count.
     */
    private int mCount;
    /**
     * Set while a next-page request is pending so that repeated scroll events don't start another
     * one; every result callback clears it.
     */
    private boolean mIsLoadingMore;
    private OnUpdateEvaluateScoresListener mOnUpdateEvaluateScoresListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = getContentView(inflater, container, R.layout.fragment_dishes_evaluate);
        ButterKnife.bind(this, contentView);
        // The host must supply arguments containing seller_id; a missing key reads as 0.
        mSellerId = getArguments().getInt("seller_id");
        mRvEvaluateRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvEvaluateRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        // Scroll-to-end events from this listener call loadingMore.
        mRvEvaluateRecyclerView.addOnScrollListener(new MyEndlessRecyclerOnScrollListener(true, true));
        mAdapter = new MallDishesEvaluateListAdapter(mActivity, this);
        mRvEvaluateRecyclerView.setAdapter(mAdapter);
        mEvaluatePresenter = new MallDishesEvaluatePresenterImpl(mActivity);
        mEvaluatePresenter.attachView(this);
        mEvaluatePresenter.getEvaluateList("http://api.example/corbie/parrot/uapp/comment/list", mSellerId, mPage);
        return contentView;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The shopping cart toolbar is hidden on this tab, so the host must register this listener
        // before the fragment becomes visible.
        mOnUpdateShoppingCartViewListener.showShoppingCartToolbar(View.GONE);
    }

    @Override
    public void onEvaluatesSucceed(MallDishesEvaluateDetailsItemBean detailsBean) {
        mIsLoadingMore = false;
        mLoadingView.showContent();
        // A null list adds nothing to the running count.
        mCount += detailsBean.list == null ? 0 : detailsBean.list.size();
        // The score arrives multiplied by ten, e.g. 45 is shown as "4.5"; the host must have
        // registered this listener first.
        mOnUpdateEvaluateScoresListener.updateEvaluateScores(String.valueOf(detailsBean.stat_info.integrate_score/10f));
        if (detailsBean != null) {
            onDataReady(detailsBean);
            // Incremented after onDataReady so that the adapter receives the number of the page it
            // is given.
            mPage += 1;
            // A total of 0 never shows the end footer. Otherwise, with 25 reviews in pages of 10,
            // the count reaches 30 on the third page and the footer switches to TheEnd.
            if (detailsBean.count != 0 && (mCount >= detailsBean.count)) {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvEvaluateRecyclerView, 0, LoadingFooter.State.TheEnd, null);
            }
        }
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

    @Override
    public void requestError(String Msg) {
        // Clearing the flag without advancing mPage lets the next scroll retry the failed page.
        mIsLoadingMore = false;
        mLoadingView.showError();
    }

    @Override
    public void onItemClick(View v) {

    }

    /**
     * Scroll listener whose next-page event is routed to loadingMore.
     */
    class MyEndlessRecyclerOnScrollListener extends EndlessRecyclerOnScrollListener {

        public MyEndlessRecyclerOnScrollListener(Boolean isPauseOnScroll, Boolean isPauseOnFling) {
            super(isPauseOnScroll, isPauseOnFling);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            loadingMore();
        }
    }

    /**
     * Requests mPage only when the footer is idle and no request is pending; once the footer shows
     * TheEnd, no further pages are fetched.
     */
    private void loadingMore() {
        // 取得当前的状态
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRvEvaluateRecyclerView);
        LogUtils.e("onLoadNextPage : " +state);
        // 仅在空闲状态下请求下一页
        if (state == LoadingFooter.State.Normal && !mIsLoadingMore) {
            mIsLoadingMore = true;
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRvEvaluateRecyclerView, 0, LoadingFooter.State.Normal, null);
            mEvaluatePresenter.getEvaluateList("http://api.example/corbie/parrot/uapp/comment/list", mSellerId, mPage);
        }
    }

    /**
     * The first successful result wraps mAdapter in the header/footer adapter and installs it.
     * Later page-1 results install the wrapper again to rebuild the list, and other pages only
     * notify it that the data changed.
     */
    private void onDataReady(MallDishesEvaluateDetailsItemBean detailsBean) {
        if (detailsBean != null) {
            if (adapter == null) {
                adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
                mAdapter.setData(detailsBean, mPage);
                mRvEvaluateRecyclerView.setAdapter(adapter);
            } else {
                mAdapter.setData(detailsBean, mPage);
                if (mPage == 1) {
                    mRvEvaluateRecyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Supplies the callback used in onVisible, so it must be set before that runs.
     */
    public void setOnUpdateShoppingCartViewListener(OnUpdateShoppingCartViewListener listener) {
        mOnUpdateShoppingCartViewListener = listener;
    }

    /**
     * Implemented by the host to receive the formatted average score of the reviews.
     */
    public interface OnUpdateEvaluateScoresListener{
        void updateEvaluateScores(String scores);
    }

    public void setOnUpdateEvaluateScoresListener(OnUpdateEvaluateScoresListener listener){
        mOnUpdateEvaluateScoresListener = listener;
    }
}
