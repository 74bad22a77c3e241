/*
 * Shows the signed-in user's finished repair records as a paged, pull-to-refresh list, and from
 * each row opens the record's details, its review screen or a phone call. Each refresh, retry or
 * scroll to the end sends a request through the presenter for a page of pageSize items. The
 * presenter answers through the RepairView callbacks, which are posted to the UI thread. The
 * shared flags isPullToRefresh and isLoadMore tell those callbacks whether to replace the list or
 * append to it, and they keep a refresh and a next-page load from running at the same time.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.rapair.RepairDetailBean;
import com.zalnemex.stu.bean.rapair.RepairListBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.repair.presenter.RepairPresent;
import com.zalnemex.stu.module.repair.presenter.RepairPresenterImpl;
import com.zalnemex.stu.module.repair.view.RepairView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.RepairFinishAdapter;
import com.zalnemex.stu.ui.interfaces.OnRepairSateListItemClickListener;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Makes the CALL_PHONE request go through RepairFinishActivityPermissionsDispatcher, which calls
 * addCallPer or deniedCallPer.
 */
@RuntimePermissions
public class RepairFinishActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RepairView {
    @BindView(R.id.rv_repair_state)
    RecyclerView rvRepairState;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @BindView(R.id.load_view)
    AloadingView loadView;
    @BindView(R.id.rl_add_repair)
    RelativeLayout rlAddRepair;

    /**
     * Holds the row data and item listeners; adapter wraps it so the loading footer can be shown
     * after the last row.
     */
    private RepairFinishAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private LoadingDialog mLoadingDialog;
    private Activity mActivity;
    private RepairPresent repairPresent;
    /**
     * Page of the next request, starting at 1; a refresh or retry resets it to 1 and each
     * next-page load adds one.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The list shown, kept so that a row's position can look up its record; later pages are
     * appended into it.
     */
    private List<RepairListBean.ListBean> repairSateBean;
    private boolean isPullToRefresh;
    /**
     * Number chosen in the call dialog, kept here because the call is placed later, possibly after
     * the permission prompt returns.
     */
    private String phoneNum;
    private static final int REQUEST_CODE_CALL_PHONE_PERMISSIONS = 1;
    private int ReQUEST_CODE_CMT = 0x00000064;
    /**
     * Set while a next-page request is pending, so a failure rolls back pageNum and an empty page
     * keeps the current list on screen.
     */
    public boolean isLoadMore;
    public int currentItem = 0;
    /**
     * True until the first list response arrives, so only the first load covers the screen with
     * the loading view.
     */
    private boolean isShowLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaves the screen when the user is not signed in; returning before setContentView means
        // no views are bound, and Android then skips onStart, so onRefresh never runs.
        if (!UserManager.getInstance().openLogin(this)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_repair_sate);
        ButterKnife.bind(this);
        setActionBar();
        rlAddRepair.setVisibility(View.GONE);
        mActivity = this;
        initRecycleView();
        repairPresent = new RepairPresenterImpl(mContext);
        repairPresent.attachView(this);
        // Only shows the error view; onStart still sends the first request.
        if (!NetUtils.isNetworkAvailable(this)) {
            showNoNetWork();
        }
        loadView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry restarts at page 1 as a refresh, so its response replaces whatever list
                // was shown.
                pageNum = 1;
                isPullToRefresh = true;
                repairPresent.getRepairListData(1, pageNum, pageSize);
            }
        });
    }

    private void setActionBar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.my_repair_record)
                .setRightDrawableId(0)
                .build();
    }

    private void showNoNetWork() {
        loadView.showError();
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRepairState.setLayoutManager(layoutManager);
        swipeRefreshWidget.setOnRefreshListener(this);
        // Runs when the list is scrolled to its end and decides whether to ask for the next page.
        rvRepairState.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvRepairState);
                // While a pull refresh is still pending, no next page is requested, so its
                // response still replaces the list.
                if (isPullToRefresh) {
                    return;
                }
                // Normal means no load is pending and the end was not reached: from page 1 this
                // asks for page 2, shows the footer spinner and marks a load-more.
                if (state == LoadingFooter.State.Normal) {
                    pageNum++;
                    isLoadMore = true;
                    RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1, LoadingFooter.State.Loading, null);
                    //请求数据
                    repairPresent.getRepairListData(1, pageNum, pageSize);
                } else if (state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1, LoadingFooter.State.Loading, null);
                    swipeRefreshWidget.setRefreshing(false);
                }
            }
        });
        List<RepairListBean.ListBean> repairListDarta = new ArrayList<RepairListBean.ListBean>();
        if (repairListDarta == null) {
            rvRepairState.setVisibility(View.GONE);
        } else {
            // Builds the adapters once, starting from an empty list that later responses fill.
            if (mAdapter == null) {
                mAdapter = new RepairFinishAdapter(repairListDarta);
                adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
            }
            rvRepairState.setHasFixedSize(true);
            rvRepairState.setAdapter(adapter);
            mAdapter.setOnRepairListItemClickListener(new OnRepairSateListItemClickListener() {
                @Override
                public void OnRepairItemBackButtonClick(int repair_id, int state) {

                }

                @Override
                public void OnRepairItemQuickClick(int repair_id, int state, boolean isCmt) {
                    // The position passed as state is recorded in currentItem before the review
                    // screen opens.
                    currentItem = state;
                    if (isCmt) {
                        LogUtils.e("点击去评价");
                        Intent intent = new Intent(RepairFinishActivity.this, RepairCmtActivity.class);
                        intent.putExtra("repair_id", repair_id);
                        startActivityForResult(intent, ReQUEST_CODE_CMT);
                    } else {
                        LogUtils.e("查看评价");
                        Intent intent = new Intent(RepairFinishActivity.this, RepairLookCmtActivity.class);
                        intent.putExtra("repair_id", repair_id);
                        startActivity(intent);
                    }
                }

                @Override
                public void OnRepairItemClick(int id, int state) {
                    LogUtils.e("点击查看详情");
                    Intent intent = new Intent(RepairFinishActivity.this, RepairFinishDetailActivity.class);
                    intent.putExtra("repair_id", id);
                    LogUtils.e("完成报修列表点击ID＝" + id);
                    // The position passed as state indexes repairSateBean, so the record sent to
                    // the detail screen is the one shown in that row.
                    intent.putExtra("repaire_info", (Serializable) repairSateBean.get(state));
                    startActivity(intent);
                }

                @Override
                public void OnReapirCallPhoneClick(String order_no) {
                    showDialogCall(order_no);
                }
            });
        }
    }

    private void showDialogCall(final String s) {
        phoneNum = s;
        CustomDialog customDialog = new CustomDialog.Builder(this)
                .setTitleText(R.string.title_dialog)
                .setContentText("确定拨打电话：" + s + "吗？")
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.cancel)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Places the call at once when CALL_PHONE is already held; otherwise the
                        // system prompt is shown first.
                        RepairFinishActivityPermissionsDispatcher.addCallPerWithCheck(RepairFinishActivity.this);
                    }
                }).setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        customDialog.show();
    }

    @Override
    public void onRefresh() {
        // While a next page is still pending, no refresh is requested, so that page's response
        // is still appended.
        if (isLoadMore) {
            swipeRefreshWidget.setRefreshing(false);
            return;
        }
        // Resets the footer so scrolling to the end can load the next page again after a previous
        // end or error.
        RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1, LoadingFooter.State.Normal, null);
        isPullToRefresh = true;
        pageNum = 1;
        repairPresent.getRepairListData(1, pageNum, pageSize);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void addCallPer() {
        // Does nothing when no number was stored; the permission is checked again before
        // ACTION_CALL is started.
        if (!TextUtils.isEmpty(phoneNum)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads page 1 each time the screen becomes visible, so the list is current after
        // returning from the detail or review screens.
        onRefresh();
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void deniedCallPer() {
        showMsg("您取消了授权");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which either places the call or reports the
        // refusal.
        RepairFinishActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void setFinishRepairDetailData(RepairDetailBean dataList) {

    }

    @Override
    public void setFinishRepairListData(final RepairListBean dataList) {
        // Posted to the UI thread so that view and list changes happen there, whichever thread the
        // presenter answers on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                isShowLoading = false;
                // A refresh stops the swipe spinner and empties the adapter; a next page sets the
                // footer to TheEnd on an empty page, Normal on a filled one, or NetWorkError when
                // the list or response is null.
                if (isPullToRefresh) {
                    if (swipeRefreshWidget != null) {
                        swipeRefreshWidget.setRefreshing(false);
                    }
                    mAdapter.clearData();
                } else {
                    if (dataList != null && dataList.getList() != null) {
                        if (dataList.getList().size() == 0) {
                            RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1, LoadingFooter.State.TheEnd, null);
                        } else {
                            RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1, LoadingFooter.State.Normal, null);
                        }
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1, LoadingFooter.State.NetWorkError, null);
                    }
                }

                if (dataList != null && dataList.getList() != null && dataList.getList().size() > 0) {
                    // Appends for a next page; a refresh, or the first response, keeps the
                    // response list itself as the shown list.
                    if (!isPullToRefresh && repairSateBean != null) {
                        repairSateBean.addAll(dataList.getList());
                    } else {
                        repairSateBean = dataList.getList();
                    }
                    mAdapter.setData(repairSateBean);
                    mAdapter.notifyDataSetChanged();
                } else if (!isLoadMore) {
                    if (dataList != null && dataList.getList() != null) {
                        loadView.showEmpty();
                    } else {
                        loadView.showError();

                        showMsg("服务器异常");
                    }
                }
                // Both flags are cleared on every response, so the next refresh or next page can
                // start.
                isLoadMore = false;
                isPullToRefresh = false;
            }
        });

    }


    @Override
    public void delRepairResult(String repair_state, int str) {
    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    @Override
    public void setEmptyView(String errorMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows content first so that the empty view replaces any loading or error view
                // still shown.
                loadView.showContent();
                loadView.showEmpty();
            }
        });
    }

    @Override
    public void setLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading view is skipped after the first data has arrived, so a refresh keeps
                // the list on screen under the swipe spinner.
                if (isShowLoading) {
                    loadView.showLoading(mContext);
                }
            }
        });
    }

    @Override
    public void requestError(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                // A failed later page keeps the list and lets the footer load it again.
                if (isLoadMore) {
                    // Rolls the page back, e.g. a failed request for page 3 leaves pageNum at 2,
                    // so the next scroll asks for page 3 again.
                    pageNum--;
                    RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1, LoadingFooter.State.Normal, null);
                } else {
                    loadView.showError();
                }
                if (swipeRefreshWidget != null) {
                    swipeRefreshWidget.setRefreshing(false);
                }
                isLoadMore = false;
                isPullToRefresh = false;
            }
        });
    }
}
