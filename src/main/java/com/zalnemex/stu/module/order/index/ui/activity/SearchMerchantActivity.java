/*
 * Runs a merchant search screen: saved keyword tags show first, and a keyword from the text field
 * or a tag tap triggers a search near the coordinates passed in the intent. Each search goes
 * through searchMerchant to the presenter, which answers through the SearchMerchantView callbacks
 * setShopList or requestError. Results arrive 10 per page and are appended to merchantBeanList.
 * Scrolling to the end asks for the next page of the same keyword, and swipe-to-refresh reloads
 * page 1. isLoading, mPage, searchKey and merchantBeanList are shared by these callbacks and must
 * stay consistent across them.
 */
package com.zalnemex.stu.module.order.index.ui.activity;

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
import com.zalnemex.stu.module.order.dishes.home.DishesListActivity;
import com.zalnemex.stu.module.order.index.adapter.SearchShopsTagsAdapter;
import com.zalnemex.stu.module.order.index.presenter.SearchMerchantPresenterImpl;
import com.zalnemex.stu.module.order.index.ui.adapter.ShopListAdapter;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemListener;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.module.order.index.ui.manager.SearchHistoryManager;
import com.zalnemex.stu.module.order.index.ui.view.SearchMerchantView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.SP;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantActivity extends BaseActivity implements SearchMerchantView, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.search_merchant_swipe_item)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_merchant_recycleView)
    RecyclerView rv_SearchResult;
    /**
     * Results collected over all loaded pages; the same list is handed to ShopListAdapter at
     * construction and again through setData.
     */
    private List<ShopItemBean> merchantBeanList;
    private SearchMerchantPresenterImpl searchMerchantPresenter;
    private SearchShopsTagsAdapter searchShopsTagsAdapter;
    private ShopListAdapter shopListAdapter;
    private ShopItemBean shopItemBean;
    /**
     * Given to the tag adapter at construction and passed to onClickTag on every tag tap.
     */
    private List<String> dataList;
    /**
     * Overwritten by getIntentData from the intent extras, then sent unchanged with every
     * shop-list request.
     */
    private String longitude = "";
    private String latitude = "";
    private SearchHistoryManager mPrividerHistoryManager;
    /**
     * One-based page number: reset to 1 by searchMerchant and onRefresh, raised by a next-page
     * load and lowered again by requestError.
     */
    private int mPage = 1;
    /**
     * Set when a search or next-page request is sent, and cleared in setShopList, requestError and
     * onRefresh.
     * While it is set, Enter and history-tag taps start no new search.
     */
    private boolean isLoading = false;
    /**
     * Last keyword sent, reused by next-page loads and by refresh so they stay on the same search.
     */
    private String searchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_merchant);
        ButterKnife.bind(this);
        // Views must be bound before clickEditText touches them; initData and initView must run
        // before showDefaultData, which needs the history manager and the tag adapter.
        clickEditText();
        getIntentData();
        searchMerchantPresenter = new SearchMerchantPresenterImpl(mContext);
        searchMerchantPresenter.attachView(this);
        initData();
        initView();
        showDefaultData();
    }

    /**
     * Makes the field editable and shows a hint text view; Enter hides the keyboard and starts a
     * search unless one is pending, and the first focus change hides the hint.
     */
    private void clickEditText() {
        etFilter.setCursorVisible(true);
        etFilter.setFocusable(true);
        etFilter.setInputType(InputType.TYPE_CLASS_TEXT);
        tvFilter.setText(R.string.please_input_merchant);
        etFilter.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if ((etFilter.getText() != null) && !isLoading) {
                        searchMerchant(etFilter.getText().toString());
                        isLoading = true;
                    }
                }
                // Returning false leaves the key event to the EditText's own handling as well.
                return false;
            }
        });
        etFilter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the hint whatever hasFocus is, so it stays gone once the field has been
                // focused.
                tvFilter.setVisibility(View.GONE);
            }
        });
    }


    private void getIntentData() {
        longitude = getIntent().getStringExtra("Longitude");
        latitude = getIntent().getStringExtra("Latitude");
    }


    private void initData() {
        // History entries are kept under the search-merchant key of the user preferences.
        mPrividerHistoryManager = new SearchHistoryManager(SP.UserXml.KEY_SEARCH_MERCHANT_TAG.key);
        dataList = new ArrayList<>();
        merchantBeanList = new ArrayList<>();
    }

    private void initView() {
        tv_ClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, showDefaultData reloads the now empty history, which hides the
                // clear button and the tip.
                mPrividerHistoryManager.clear();
                showDefaultData();
                showMsg(getString(R.string.clear_success));
            }
        });
        searchShopsTagsAdapter = new SearchShopsTagsAdapter(dataList);
        rv_historyTags.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_historyTags.setHasFixedSize(true);
        rv_historyTags.setHasFixedSize(true);
        rv_historyTags.setAdapter(searchShopsTagsAdapter);
        searchShopsTagsAdapter.setItemClickListener(new RecyclerViewItemSelectListener() {
            @Override
            public void onTopicTypeItemClick(View view, int position, Object tag) {
                onClickTag(dataList, position);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
        shopListAdapter = new ShopListAdapter(this, merchantBeanList);
        rv_SearchResult.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_SearchResult.setHasFixedSize(true);
        rv_SearchResult.setHasFixedSize(true);
        rv_SearchResult.setAdapter(shopListAdapter);
        // A result with canJump opens the dishes list with the seller id, the whole bean and
        // go_type 1; otherwise only a short toast is shown.
        shopListAdapter.setItemClickListener(new RecyclerViewItemListener() {
            @Override
            public void onTopicTypeItemClick(View view, int position, Object tag, boolean canJump) {
                if (canJump) {
                    Intent intent = new Intent(SearchMerchantActivity.this, DishesListActivity.class);
                    intent.putExtra("seller_id", ((ShopItemBean) tag).id);
                    intent.putExtra("seller_info", ((ShopItemBean) tag));
                    intent.putExtra("go_type", 1);
                    startActivity(intent);
                } else {
                    Toast.makeText(SearchMerchantActivity.this, getString(R.string.merchant_relaxation), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Called when the list is scrolled to its end. Only a Normal footer starts a request, so a
        // list whose last page came back short (footer TheEnd) asks for nothing more. Example:
        // page 1 returned 10 items, so the footer is Normal, mPage becomes 2 and page 2 of
        // searchKey is requested.
        rv_SearchResult.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Stops the refresh spinner so it does not run alongside the footer's loading
                // state.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rv_SearchResult);
                if (state == LoadingFooter.State.Normal) {
                    mPage = mPage + 1;
                    isLoading = true;
                    RecyclerViewStateUtils.setFooterViewState(SearchMerchantActivity.this, rv_SearchResult, 1, LoadingFooter.State.Loading, null);
                    if (searchMerchantPresenter != null) {
                        searchMerchantPresenter.getShopList(latitude, longitude, String.valueOf(mPage), String.valueOf(10), searchKey);
                    }

                }

                if (state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(SearchMerchantActivity.this, rv_SearchResult, 1, LoadingFooter.State.Loading, null);

                }

            }
        });
    }


    /**
     * Shows the history panel instead of the results and fills the tag list from stored history.
     * On an empty history the clear button and the tip are hidden, and nothing in this method
     * makes them visible again.
     */
    private void showDefaultData() {
        ll_SearchHistory.setVisibility(View.VISIBLE);
        rl_SearchResult.setVisibility(View.GONE);
        List<String> dataList = mPrividerHistoryManager.getHistorItems();
        searchShopsTagsAdapter.setTagsArr(dataList);
        searchShopsTagsAdapter.notifyDataSetChanged();
        if (dataList.size() == 0) {
            tv_ClearHistory.setVisibility(View.GONE);
            tv_SearchHistoryTip.setVisibility(View.GONE);
        }
    }

    /**
     * The size check ignores positions outside the list. A valid tap fills the field with the tag,
     * hides the hint and searches unless a request is pending.
     */
    public void onClickTag(List<String> dataList, int position) {
        if ((dataList != null) && (dataList.size() > position)) {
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
    }

    private void searchMerchant(String tag) {
        searchKey = tag;
        // a new keyword starts again from the first page
        mPage = 1;
        // Emptied before the request so that setShopList's addAll starts the new keyword from an
        // empty list.
        merchantBeanList.clear();
        if (mPrividerHistoryManager != null) {
            // Each searched keyword is recorded in history before the request is sent.
            mPrividerHistoryManager.put(tag);
        }
        searchMerchantPresenter.getShopList(latitude, longitude, String.valueOf(mPage),
                String.valueOf(10), tag);
    }


    @OnClick(R.id.actionbar_back_iv)
    public void onClick() {
        finish();
    }

    /**
     * Does nothing; an empty result is shown by setShopList through the loading view.
     */
    @Override
    public void setEmptyView(String emptyView) {

    }

    /**
     * Shows the loading view only if it is still bound.
     */
    @Override
    public void setLoading() {
        if (aloadingView != null) {
            aloadingView.showLoading(mContext);
        }
    }

    @Override
    public void requestError(String msg) {
        // The refresh spinner and the loading view are stopped and isLoading cleared. A failed
        // next-page load returns the page number and the footer to their previous state.
        swipeRefreshLayout.setRefreshing(false);
        aloadingView.hideLoading();
        isLoading = false;
        // Example: page 3 fails, so mPage goes back to 2 and the footer returns to Normal, and the
        // next scroll asks for page 3 again.
        if (mPage > 1) {
            mPage = mPage - 1;
            RecyclerViewStateUtils.setFooterViewState(this, rv_SearchResult, 1, LoadingFooter.State.Normal, null);
        }
    }

    @Override
    public void setShopList(List<ShopItemBean> bean) {
        // Clearing the flag here lets Enter, tag taps and scrolling start requests again.
        isLoading = false;
        if (aloadingView != null) {
            aloadingView.hideLoading();
        }
        swipeRefreshLayout.setRefreshing(false);
        // The first results switch the screen from history to the result list.
        ll_SearchHistory.setVisibility(View.GONE);
        rl_SearchResult.setVisibility(View.VISIBLE);

        if (merchantBeanList == null) {
            merchantBeanList = new ArrayList<>();
        }
        // Appends rather than replaces: for page 1 the list was cleared beforehand, and for later
        // pages the new items go after the earlier ones.
        merchantBeanList.addAll(bean);
        // The list is empty only when no page so far has returned any item, and then the empty
        // state is shown instead of content.
        if (merchantBeanList.size() != 0) {
            shopListAdapter.setData(merchantBeanList);
            shopListAdapter.notifyDataSetChanged();
            aloadingView.showContent();
        } else {
            aloadingView.showEmpty("无结果", 0);
        }
        // A page shorter than the 10 items asked for marks the end, and further scrolling requests
        // nothing. For example, 7 items sets TheEnd, while 10 resets the footer to Normal so the
        // next page can load.
        if (bean.size() < 10) {
            RecyclerViewStateUtils.setFooterViewState(this, rv_SearchResult, 1, LoadingFooter.State.TheEnd, null);
        } else {
            RecyclerViewStateUtils.setFooterViewState(this, rv_SearchResult, 1, LoadingFooter.State.Normal, null);
        }
    }

    /**
     * Reloads page 1 of the last keyword and clears the collected results so the new first page
     * replaces them.
     */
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
