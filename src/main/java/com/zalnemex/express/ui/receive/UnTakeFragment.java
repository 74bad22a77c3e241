/*
 * Shows a paged list of orders fetched with state 1, ten per page, in a RecyclerView that has a
 * footer, with pull-to-refresh, load-more on scroll, and a loading, error or empty page. Every
 * fetch goes through sgetallbillinfo, and the shared flags isRefresh and isLoadMore tell its
 * callbacks whether to replace the list, append to it, or roll back the page counter on failure.
 * Becoming visible, a pull, the retry button, and a result 2 for request 11 passed on by the host
 * activity all start again from page 1. The host must be ReceiveExpressActivityNewJib, since
 * onActivityCreated casts to it and registers this fragment as its listener.
 */
package com.zalnemex.express.ui.receive;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.adapter.exp.ExpUntakeAdapter;
import com.zalnemex.express.entity.ExpressDetailedInfo;
import com.zalnemex.express.entity.ExpressDetaileds;
import com.zalnemex.express.entity.Logis;
import com.zalnemex.express.ui.MultyLocationActivity;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * Implements the host's order-changed listener so that results from the detail screen reach
 * changed, and the refresh listener so that a pull reaches onRefresh.
 */
public class UnTakeFragment extends BaseFragment implements ReceiveExpressActivityNewJib.OrderChangedListener ,SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.loading_view) AloadingView loadingView;
    @BindView(R.id.my_recycleView) RecyclerView myRecycleView;
    ReceiveExpressActivityNewJib expressActivity;
    /**
     * Only ever set to 1, so the retry, visibility and result paths always ask for the first page.
     */
    private int mStart = 1;
    /**
     * Sent as the "state" parameter of every list request.
     */
    private final static Integer SATE_DUEIN = 1;
    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 1;
    private int open_result;
    DisplayMetrics dm = new DisplayMetrics();
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private ExpUntakeAdapter mAdapter;
    private List<ExpressDetailedInfo> mBills;
    @BindView(R.id.swipe_refresh_widget) SwipeRefreshLayout swipeRefreshWidget;
    //pull to refresh
    private int pageNum = 1;
    /**
     * True while a footer-triggered request is in flight; cleared by onSuccess or resetLoadState.
     */
    private boolean isLoadMore;
    private boolean isPullToRefresh;
    /**
     * Row index of the last tap, used to look up the order in mBills.
     */
    private int onClickIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_duein_express, null);
        ButterKnife.bind(this, view);
        AbViewUtil.scaleContentView((ViewGroup)view);
        //创建获取窗口宽度
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        initRecycleView();
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry clears the rows and resets both counters, so the next load-more after this
                // asks for page 2.
                mStart = 1;
                pageNum = 1;
                mBills.clear();
                mAdapter.notifyDataSetChanged();
                sgetallbillinfo(mStart);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Registers with the host so that it forwards results to changed; a different host
        // activity would fail this cast.
        expressActivity=(ReceiveExpressActivityNewJib)getActivity();
        expressActivity.addListener(this);
        super.onActivityCreated(savedInstanceState);
        setUserVisibleHint(true);
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        myRecycleView.setLayoutManager(layoutManager);
        swipeRefreshWidget.setOnRefreshListener(this);
        //recycleview 上拉加载
        myRecycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(myRecycleView);
                if (isPullToRefresh) {
                    swipeRefreshWidget.setRefreshing(false);
                    isPullToRefresh = false;
                }
                // Normal means no load is running: advance the page, for example from 1 to 2, and
                // set the footer to Loading before the request, so that further scroll events take
                // the Loading branch instead of sending a second request.
                if (state == LoadingFooter.State.Normal) {
                    pageNum++;
                    isLoadMore = true;
                    RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.Loading, null);
                    sgetallbillinfo(pageNum);
                }
                // A load is already in flight, so only the footer is kept at Loading and any pull
                // spinner is stopped.
                if (state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity, myRecycleView, 1, LoadingFooter.State.Loading, null);
                    swipeRefreshWidget.setRefreshing(false);
                }
            }
        });
        //recycleview setting
        if (mBills == null) {
            // The list and adapters are created only once per fragment instance, so a recreated
            // view reuses the rows already loaded.
            mBills = new ArrayList<ExpressDetailedInfo>();
        }
        //设置adapter加载
        if (mAdapter == null) {
            mAdapter = new ExpUntakeAdapter(mActivity, mBills);
            // The wrapping adapter supplies the footer whose state RecyclerViewStateUtils reads
            // and sets.
            adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        }
        myRecycleView.setHasFixedSize(true);
        myRecycleView.setAdapter(adapter);//设置adapter
        //点击事件跳转到详情activity
        mAdapter.setOnItemClickListener(new ExpUntakeAdapter.OnExpItemClickListener() {

            @Override
            public void onItemClick(int position) {
                onClickIndex = position;//点击位置
                ExpressDetailedInfo bill = mBills.get(onClickIndex);//获取信息
                Intent intent = new Intent(getActivity(), ReceiveExpressDetailActivity.class);
                intent.putExtra("ORDER_ID", bill.id);
                // The request code 11 used here is the one changed checks for before reloading.
                getActivity().startActivityForResult(intent, 11);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void sgetallbillinfo(int start) {
        // With no network, the error page is shown and resetLoadState undoes any page increment,
        // so a load-more can be tried again.
        if (!NetUtils.isNetworkAvailable(mActivity)) {
            loadingView.showError();
            resetLoadState();
        } else {
            // The page size is fixed at 10 and the page number is the value passed in.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("state", SATE_DUEIN.toString());
            params.put("psize", String.valueOf(10));
            params.put("page", String.valueOf(start));
            HttpHelper.post(getActivity(), "https://api.campus-express.example/corbie/glede/uapp/cabzoo/order/list", params,
                    new HttpJsonCallback<ExpressDetaileds>(new TypeToken<HttpResult<ExpressDetaileds>>() {
                    }) {
                        @Override
                        public void onStart(Request request, int id) {
                            // The full loading page appears only when the list is empty and the
                            // request is not a refresh; a refresh shows its own spinner instead.
                            if (mAdapter == null || mAdapter.getItemCount() <= 0) {//show loading page
                                LogUtils.d("ExpressUntakeHttpResponseHandler1.requestStart.REQUEST_SGETALLBILLINFO:: show loading page...");
                                if(!isRefresh){
                                    loadingView.showLoading(mActivity);
                                }
                            } else {//not show loading page
                                LogUtils.d("ExpressUntakeHttpResponseHandler1.requestStart.REQUEST_SGETALLBILLINFO:: do not need to show loading page... count =  " +
                                        (mAdapter == null ? "null" : mAdapter.getItemCount()));
                            }
                        }

                        @Override
                        public void onFailed(String msg, int id) {
                            showMsg(msg);
                            // A failure stops the refresh spinner and clears the flag; a failed
                            // load-more keeps the loaded rows, otherwise the error view is shown.
                            if(isRefresh&&swipeRefreshWidget!=null){
                                swipeRefreshWidget.setRefreshing(false);
                                isRefresh=false;
                            }
                            // A failed load-more keeps the rows already shown and leaves the error
                            // page hidden.
                            if (!isLoadMore) {
                                loadingView.showError();
                            }
                            resetLoadState();
                        }

                        @Override
                        public void onSuccess(ExpressDetaileds company, int id) {
                            if(isRefresh&&swipeRefreshWidget!=null){
                                swipeRefreshWidget.setRefreshing(false);
                            }
                            // A missing payload or missing order list shows the empty page;
                            // mAdapter.setData below still receives the current mBills.
                            if (company == null || company.order_list == null) {//if info empty
                                loadingView.showEmpty();
                            } else {
                                loadingView.showContent();

                                // A refresh or an empty list replaces the rows, and anything else
                                // appends. For example, a refresh with 20 rows shown leaves only
                                // page 1's rows, while a load-more of page 3 adds to those 20
                                // rows. Replacing changes the mBills reference, which is why
                                // setData follows.
                                if(mBills==null||mBills.size() == 0||isRefresh){
                                    mBills=company.order_list;
                                }else{
                                    mBills.addAll(company.order_list);
                                }
                            }
                            mAdapter.setData(mBills);//set data to layout
                            mAdapter.notifyDataSetChanged();
                            // A refresh resets a TheEnd footer to Normal; for load-more an empty
                            // page sets TheEnd, a non-empty one resets it to Normal so the next
                            // scroll can load again.
                            if (isRefresh && RecyclerViewStateUtils.getFooterViewState(myRecycleView) == LoadingFooter.State.TheEnd) {
                                RecyclerViewStateUtils.setFooterViewState(getActivity(), myRecycleView, 1, LoadingFooter.State.Normal, null);
                            }
                            // Only a load-more decides whether the list has ended: an empty page
                            // marks the footer TheEnd, which stops further loads.
                            if (isLoadMore && company != null) {//加載成功 修改狀態信息
                                if(company.order_list==null||company.order_list.size()==0){
                                    RecyclerViewStateUtils.setFooterViewState(getActivity(), myRecycleView, 1, LoadingFooter.State.TheEnd, null);
                                }else{
                                    RecyclerViewStateUtils.setFooterViewState(getActivity(), myRecycleView, 1, LoadingFooter.State.Normal, null);
                                }

                            }
                            // Both flags are cleared last, so that every branch above still sees
                            // which kind of request this was.
                            isRefresh=false;
                            isLoadMore=false;
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("requestCode " + requestCode+",resultCode "+resultCode);
        open_result = resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void changed(int requestCode, int resultCode, Intent data) {
        LogUtils.d("changed resultCode " + resultCode);
        // Only a result of 2 from the detail screen, request 11, reloads. Clearing the list first
        // makes onSuccess replace the rows even though isRefresh is not set.
        if (requestCode == 11 && resultCode == 2) {
           mBills.clear();
            mAdapter.notifyDataSetChanged();
            mStart = 1;
            pageNum = 1;
            sgetallbillinfo(mStart);
        }
    }

    /*
    权限设置
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:
                // Each granted entry opens the map screen. addPermission asks for one permission,
                // so a single grant opens it once.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        skipNextPage();
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(getActivity(), "您取消了授权", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * On Android 6 and later, location is checked at runtime: if it is granted, the map screen
     * opens directly; if not, it is requested and onRequestPermissionsResult continues. Earlier
     * versions grant it at install, so the screen opens directly.
     */
    public void addPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
            List<String> permissions = new ArrayList<String>();
            if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                skipNextPage();
            }
            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
            }
        } else {
            skipNextPage();
        }
    }
    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads page 1 as a refresh, so the response replaces the list and the full loading page
        // is not shown.
        isRefresh=true;
        pageNum = 1;
        sgetallbillinfo(mStart);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Marks the request as a refresh so that onSuccess replaces the rows and stops the
        // spinner.
        isRefresh=true;
        pageNum=1;
        sgetallbillinfo(pageNum);
    }
    /**
     * Opens the map screen with mInfo under the "logisinfo" key.
     */
    private void skipNextPage(){
        Intent intent = new Intent(getActivity(),MultyLocationActivity.class);
        intent.putExtra("logisinfo",mInfo);
        getActivity().startActivity(intent);
    }
    /**
     * Shared cleanup after a failed or skipped request. A failed load-more of page 3 sets pageNum
     * back to 2 and the footer back to Normal, so the next scroll asks for page 3 again.
     */
    private void resetLoadState() {
        if (swipeRefreshWidget != null) {
            swipeRefreshWidget.setRefreshing(false);
        }
        isRefresh = false;
        if (isLoadMore) {
            pageNum--;
            isLoadMore = false;
            RecyclerViewStateUtils.setFooterViewState(getActivity(), myRecycleView, 1, LoadingFooter.State.Normal, null);
        }
    }
    private Logis mInfo;
    /**
     * True while a pull or visibility reload is in flight; it makes onSuccess replace rather than
     * append.
     */
    boolean isRefresh=false;
}
