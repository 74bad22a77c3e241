/*
 * A merchant search screen that looks up shops near a location passed in by the caller, showing
 * either a panel of past search tags or a paged result list. A search starts from the Enter key or
 * a tapped history tag, and searchMerchant resets paging and asks the presenter for page 1 of 10
 * rows. The presenter answers through setShopList or requestError, which clear the loading flags
 * and set the list footer. The footer state then decides whether scrolling fetches the next page,
 * and pull-to-refresh fetches page 1 again. mPage, isLoading, searchKey and merchantBeanList are
 * the state shared by all these paths, and merchantBeanList is the same list object held by the
 * result adapter.
 */
package com.zalnemex.stu.module.e_mall.index.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.index.adapter.MallSearchShopsTagsAdapter;
import com.zalnemex.stu.module.e_mall.index.presenter.MallSearchMerchantPresenterImpl;
import com.zalnemex.stu.module.e_mall.index.ui.adapter.MallShopListAdapter;
import com.zalnemex.stu.module.e_mall.index.ui.inter.RecyclerViewItemListener;
import com.zalnemex.stu.module.e_mall.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.module.e_mall.index.ui.manager.MallSearchHistoryManager;
import com.zalnemex.stu.module.e_mall.index.ui.view.MallSearchMerchantView;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.SP;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页商家搜索
 *
 */
public class MallSearchMerchantActivity extends BaseActivity implements MallSearchMerchantView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each annotated view field is filled from its layout id when ButterKnife.bind runs in
     * onCreate, so none of them can be used before that call.
     */
    @BindView(R.id.et_filter)
    EditText etFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.search_merchant_history_holder)
    LinearLayout ll_SearchHistory;
    @BindView(R.id.search_merchant_result_holder)
    RelativeLayout rl_SearchResult;
    @BindView(R.id.search_merchant_history_tag)
    RecyclerView rv_historyTags;
    @BindView(R.id.search_merchant_history_clear)
    TextView tv_ClearHistory;
    @BindView(R.id.search_merchant_history_tip)
    TextView tv_SearchHistoryTip;
    @BindView(R.id.search_merchant_loadingView)
    AloadingView aloadingView;

    @BindView(R.id.search_merchant_swipe_item) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_merchant_recycleView) RecyclerView rv_SearchResult;
    /**
     * Both coordinates are replaced in getIntentData and passed unchanged to every shop-list
     * request; getStringExtra yields null when the extra is absent.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * One-based page index: set to 1 by a new search or refresh, raised by the scroll listener,
     * and lowered again when a later page fails.
     */
    private int mPage = 1;
    /**
     * True while a keyword search is pending; new Enter or tag searches are skipped until
     * setShopList, requestError or onRefresh clears it.
     */
    private boolean isLoading = false;
    /**
     * The last keyword searched, reused by paging and refresh so that every later page belongs to
     * the same query.
     */
    private String searchKey = "";

    private MallSearchHistoryManager mPrividerHistoryManager;
    private MallSearchMerchantPresenterImpl searchMerchantPresenter;
    private List<String> dataList;
    /**
     * Rows from every loaded page, appended in order; cleared when a new search starts so that
     * page 1 does not follow old results.
     */
    private List<ShopItemBean> merchantBeanList;
    private ShopItemBean shopItemBean;

    private MallSearchShopsTagsAdapter searchShopsTagsAdapter;
    private MallShopListAdapter shopListAdapter;

    /**
     * The order matters: views must be bound before any listener setup, and showDefaultData needs
     * both the history manager from initData and the tag adapter from initView.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_merchant);
        ButterKnife.bind(this);
        clickEditText();
        getIntentData();
        searchMerchantPresenter = new MallSearchMerchantPresenterImpl(mContext);
        searchMerchantPresenter.attachView(this);
        initData();
        initView();
        showDefaultData();
    }


    /**
     * Makes the search field editable as plain text and puts the prompt text into the overlaid
     * label tvFilter.
     */
    private void clickEditText() {
        etFilter.setCursorVisible(true);
        etFilter.setFocusable(true);
        etFilter.setInputType(InputType.TYPE_CLASS_TEXT);
        tvFilter.setText(R.string.please_input_merchant);

        // 添加回车事件响应
        etFilter.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key listener can see Enter as both a press and a release, so the isLoading
                // check below lets only the first one start a search. Returning false leaves the
                // key to the field's default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 防止重复请求
                    if (etFilter.getText() != null && !isLoading) {
                        // Empty text still runs a search with an empty keyword, because only null
                        // text is rejected.
                        searchMerchant(etFilter.getText().toString());
                        isLoading = true;
                    }
                }
                return false;
            }
        });
        etFilter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The prompt label is hidden on any focus change, whether the field gains or loses
                // focus.
                tvFilter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取Intent数据
     */
    private void getIntentData() {
        longitude = getIntent().getStringExtra("Longitude");
        latitude = getIntent().getStringExtra("Latitude");
    }

    private void initData() {
        // Search history is stored under a preferences key, so tags persist between visits to this
        // screen.
        mPrividerHistoryManager = new MallSearchHistoryManager(SP.UserXml.KEY_SEARCH_MERCHANT_TAG.key);
        dataList = new ArrayList<>();
        merchantBeanList = new ArrayList<>();

     }

    private void initView() {
        tv_ClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, showDefaultData reloads the now empty history and hides the
                // clear button and the tip.
                mPrividerHistoryManager.clear();
                showDefaultData();
                showMsg(getString(R.string.clear_success));
            }
        });

        // histroyAdapter
        searchShopsTagsAdapter = new MallSearchShopsTagsAdapter(dataList);
        rv_historyTags.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_historyTags.setHasFixedSize(true);
        rv_historyTags.setHasFixedSize(true);
        rv_historyTags.setAdapter(searchShopsTagsAdapter);
        searchShopsTagsAdapter.setItemClickListener(new RecyclerViewItemSelectListener() {
            @Override
            public void onTopicTypeItemClick(View v, int position, Object topic) {
                onClickTag(dataList, position);
            }
        });

        // result
        swipeRefreshLayout.setOnRefreshListener(this);
        shopListAdapter = new MallShopListAdapter(this, merchantBeanList);
        rv_SearchResult.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_SearchResult.setHasFixedSize(true);
        rv_SearchResult.setHasFixedSize(true);
        rv_SearchResult.setAdapter(shopListAdapter);
        shopListAdapter.setItemClickListener(new RecyclerViewItemListener() {
            @Override
            public void onTopicTypeItemClick(View v, int position, Object topic, boolean isShopOpen) {
                    // Only an open shop leads on to its dish list, which receives the seller id
                    // and the whole ShopItemBean as extras; a closed shop just shows a short
                    // toast.
                    if(isShopOpen){
                        Intent intent = new Intent(MallSearchMerchantActivity.this ,MallDishesListActivity.class);
                        intent.putExtra("seller_id", ((ShopItemBean)topic).id);
                        intent.putExtra("seller_info", (ShopItemBean)topic);
                        startActivity(intent);
                    }else{
                        Toast.makeText(MallSearchMerchantActivity.this,getString(R.string.merchant_relaxation),Toast.LENGTH_SHORT).show();
                    }
            }
        });
        // The page number is advanced only when the footer allows a request, so the request below
        // asks for the new page.
        rv_SearchResult.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Stops the pull-to-refresh spinner so it does not run at the same time as the
                // footer spinner.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // 已加载过,不再重复请求
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rv_SearchResult);
                // Normal is the only state that issues a request: Loading means a page is already
                // in flight, and TheEnd means the last short page has arrived.
                if (state == LoadingFooter.State.Normal) {
                    mPage++;
                    isLoading = true;
                    RecyclerViewStateUtils.setFooterViewState(MallSearchMerchantActivity.this, rv_SearchResult, 1, LoadingFooter.State.Loading, null);
                    if (searchMerchantPresenter != null) {
                        searchMerchantPresenter.getShopList(latitude, longitude, String.valueOf(mPage), String.valueOf(10), searchKey);
                    }
                }

                // Setting Loading again keeps the footer spinner visible while the pending page is
                // still outstanding.
                if (state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(MallSearchMerchantActivity.this, rv_SearchResult, 1, LoadingFooter.State.Loading, null);
                }
            }
        });
    }
    /**
     * Switches back to the history panel and reads the stored history again, so the tags reflect
     * the latest put or clear.
     */
    private void showDefaultData() {
        ll_SearchHistory.setVisibility(View.VISIBLE);
        rl_SearchResult.setVisibility(View.GONE);
        List<String> dataList = mPrividerHistoryManager.getHistorItems();
        searchShopsTagsAdapter.setTagsArr(dataList);
        searchShopsTagsAdapter.notifyDataSetChanged();
        // An empty history hides the clear button and the tip text.
        if (dataList.size() == 0) {
            tv_ClearHistory.setVisibility(View.GONE);
            tv_SearchHistoryTip.setVisibility(View.GONE);
        }
    }
    /**
     * Returns early if the list is null or the position is out of range, for example position 3 in
     * a two-item list. A null tag becomes empty text in the field.
     */
    public void onClickTag(List<String> dataList, int position) {
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        String tag = dataList.get(position);
        etFilter.setText(TextUtils.isEmpty(tag) ? "" : tag);
        if (tvFilter.getVisibility() == View.VISIBLE) {
            tvFilter.setVisibility(View.INVISIBLE);
        }
        if (!isLoading) {
            searchMerchant(tag);
            isLoading = true;
        }
    }
    /**
     * searchKey and mPage are set before the request so that paging and refresh use the new
     * keyword. The list is cleared so setShopList appends to an empty list. The keyword goes into
     * history even if the request later fails.
     */
    private void searchMerchant(String tag) {
        searchKey = tag;
        mPage = 1;
        merchantBeanList.clear();
        if (mPrividerHistoryManager != null) {
            mPrividerHistoryManager.put(tag);
        }
        // The page size of 10 must match the fewer-than-10 check in setShopList that marks the
        // last page.
        searchMerchantPresenter.getShopList(latitude,longitude,String.valueOf(mPage), String.valueOf(10),tag);
    }

    @OnClick(R.id.actionbar_back_iv)
    public void onClick() {
        finish();
    }

    /**
     * Empty results are shown by setShopList through aloadingView.showEmpty, so nothing is done
     * here.
     */
    @Override
    public void setEmptyView(String msg) {

    }

    @Override
    public void setLoading() {
        if (aloadingView != null) {
            aloadingView.showLoading(mContext);
        }
    }

    /**
     * A failed later page gives back its page number, for example page 3 failing sets mPage to 2,
     * so the next scroll asks for 3 again with the footer back in Normal. A failed first page
     * leaves the list as it was.
     */
    @Override
    public void requestError(String msg) {
        isLoading = false;
        aloadingView.hideLoading();
        swipeRefreshLayout.setRefreshing(false);
        if (mPage > 1) {
            mPage--;
            RecyclerViewStateUtils.setFooterViewState(this, rv_SearchResult, 1, LoadingFooter.State.Normal, null);
        }
    }

    @Override
    public void setShopList(List<ShopItemBean> bean) {
        isLoading = false;
        if (aloadingView != null) {
            aloadingView.hideLoading();
        }

        swipeRefreshLayout.setRefreshing(false);
        ll_SearchHistory.setVisibility(View.GONE);
        rl_SearchResult.setVisibility(View.VISIBLE);
        if(merchantBeanList == null){
            merchantBeanList = new ArrayList<>();
        }
        merchantBeanList.addAll(bean);
        if(merchantBeanList.size() != 0){
            shopListAdapter.setData(merchantBeanList);
            shopListAdapter.notifyDataSetChanged();
            aloadingView.showContent();
        }else{
            // This branch runs only when no rows have been collected at all, meaning the first
            // page came back empty.
            aloadingView.showEmpty("无结果" , 0);
        }

        // Fewer than 10 rows in a page marks the footer TheEnd, which stops further paging;
        // otherwise Normal lets the scroll listener ask for the next page.
        if (bean.size() < 10) {
            RecyclerViewStateUtils.setFooterViewState(this, rv_SearchResult, 1, LoadingFooter.State.TheEnd, null);
        } else {
            RecyclerViewStateUtils.setFooterViewState(this, rv_SearchResult, 1, LoadingFooter.State.Normal, null);
        }
    }

    @Override
    public void onRefresh() {
        isLoading = false;
        mPage = 1;
        if (searchMerchantPresenter != null) {
            searchMerchantPresenter.getShopList(latitude, longitude, String.valueOf(mPage), String.valueOf(10), searchKey);
            merchantBeanList.clear();
        }
    }
}
