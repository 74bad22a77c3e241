/*
 * Shows the user's unfinished repair requests as a paged list with pull-to-refresh and load-more,
 * and lets the user withdraw a request, open its details or call a phone number. List requests go
 * to RepairPresent with a first argument of 0, a page number and a page size of 10. The presenter
 * answers through the RepairView callbacks, and each callback posts its work to the UI thread. The
 * isPullToRefresh and isLoadMore flags record which kind of request is pending, so the callbacks
 * know whether to replace or append rows and which footer state to show. setFinishRepairListData
 * and requestError clear both flags. Page 1 is reloaded on every onStart, and the phone call goes
 * through the permission dispatcher.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.rapair.RepairDetailBean;
import com.zalnemex.stu.bean.rapair.RepairListBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.repair.presenter.RepairPresent;
import com.zalnemex.stu.module.repair.presenter.RepairPresenterImpl;
import com.zalnemex.stu.module.repair.view.RepairView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.RepairUnFinishAdapter;
import com.zalnemex.stu.ui.interfaces.OnRepairSateListItemClickListener;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 未完成列表
 */
@RuntimePermissions
public class RepairUnFinishActivity extends
        BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RepairView {

    /**
     * Page to ask for next. It starts at 1, every refresh resets it to 1, it is advanced just
     * before a load-more request, and it is stepped back if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;


    @BindView(R.id.rv_repair_state)
    RecyclerView rvRepairState;

    @BindView(R.id.bt_add)
    Button btAdd;

    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    /**
     * Wraps mAdapter so the RecyclerView can show the footer that RecyclerViewStateUtils switches
     * between Normal, Loading, TheEnd and NetWorkError.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private RepairUnFinishAdapter mAdapter;
    /**
     * Rows currently shown. A refresh replaces them with the response list and load-more appends
     * to them; a row click reads them by position.
     */
    private List<RepairListBean.ListBean> repairSateBean;
    /**
     * True from a load-more request until its response or error arrives; onRefresh refuses to run
     * while it is set.
     */
    public boolean isLoadMore;
    /**
     * Set false after the first list response, so only the first load shows the full-screen
     * loading view from setLoading.
     */
    public boolean isShowLoading = true;


    @BindView(R.id.load_view)
    AloadingView loadView;
    /**
     * True while a page-1 request is pending; it tells setFinishRepairListData to replace the rows
     * instead of appending them.
     */
    private boolean isPullToRefresh;
    private CustomDialog.Builder cusBuilder;
    private Activity mActivity;

    /**
     * Holds the number chosen in the call dialog, because addCallPer takes no argument and may run
     * only after the permission prompt returns.
     */
    private String phoneNum;

    private RepairPresent repairPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If openLogin returns false, the screen finishes before the layout is inflated, so none
        // of the setup below runs.
        if (!UserManager.getInstance().openLogin(this)) {
            finish();
        } else {
            setContentView(R.layout.activity_repair_sate);
            ButterKnife.bind(this);
            // initRecycleView runs before initView, so repairPresent and repairSateBean are still
            // null while the listeners are installed; the listeners read them only later, when
            // they fire.
            setActionBar();
            mActivity = this;
            initRecycleView();
            initView();
            loadView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isPullToRefresh is set so the returned rows replace the list.
                    isPullToRefresh = true;
                    pageNum = 1;
                    repairPresent.getRepairListData(0, pageNum, pageSize);

                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads page 1 each time the screen becomes visible, including on return from
        // RepairActivity, RepairFinishActivity or the detail screen.
        onRefresh();
    }

    private void initView() {
        repairPresent = new RepairPresenterImpl(mContext);
        repairPresent.attachView(this);
        cusBuilder = new CustomDialog.Builder(mActivity);
        repairSateBean = new ArrayList<>();

    }

    @Override
    public void setFinishRepairListData(final RepairListBean dataList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                isShowLoading = false;
                if (isPullToRefresh) {
                    if (swipeRefreshWidget != null)
                        swipeRefreshWidget.setRefreshing(false);
                } else if (isLoadMore) {
                    if (dataList != null && dataList.getList() != null) {
                        if (dataList.getList().size() == 0)
                            RecyclerViewStateUtils.setFooterViewState(mActivity,
                                    rvRepairState, 1,
                                    LoadingFooter.State.TheEnd, null);
                        else
                            RecyclerViewStateUtils.setFooterViewState(mActivity,
                                    rvRepairState, 1, LoadingFooter.State.Normal,
                                    null);
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(mActivity,
                                rvRepairState, 1,
                                LoadingFooter.State.NetWorkError, null);
                    }
                }

                // Example: with 10 rows shown, a load-more that returns 10 rows grows
                // repairSateBean to 20; a refresh that returns 3 rows leaves only those 3.
                if (dataList != null && dataList.getList() != null && dataList.getList()
                        .size() > 0) {
                    if (isPullToRefresh || repairSateBean == null) {
                        repairSateBean = dataList.getList();
                    } else {
                        repairSateBean.addAll(dataList.getList());
                    }
                    mAdapter.setDate(repairSateBean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (!isLoadMore) {
                        if (dataList == null || dataList.getList() == null) {
                            loadView.showError();
                        } else {
                            loadView.showEmpty();
                        }
                    }
                }
                // Both flags are cleared so that the next refresh or load-more gets past the
                // guards in onRefresh and onLoadNextPage.
                isPullToRefresh = false;
                isLoadMore = false;
            }
        });
    }

    @Override
    public void setFinishRepairDetailData(RepairDetailBean bean) {

    }

    /**
     * After a withdraw succeeds, the whole list is reloaded from page 1 instead of removing the
     * one row; msg and id are not read.
     */
    @Override
    public void delRepairResult(String msg, int id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                showMsg("撤销成功");
                isPullToRefresh = true;
                pageNum = 1;
                repairPresent.getRepairListData(0, pageNum, pageSize);
            }
        });
    }

    /**
     * Only restores the content and shows the message; unlike requestError, it leaves the flags,
     * the footer and the swipe spinner unchanged.
     */
    @Override
    public void showErrorMsg(final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                showMsg(error);
            }
        });
    }


    /**
     * The title comes from the APP_NAME extra, or from the repair_list string when that extra is
     * missing or empty. The right-hand text button opens RepairFinishActivity and the back icon
     * closes this screen.
     */
    private void setActionBar() {
        String titleName = null;
        if (getIntent() != null) {
            titleName = getIntent().getStringExtra("APP_NAME");
        }
        View view = new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout
                .actionbar_text_btn).build();
        ImageView ivBack = (ImageView) view
                .findViewById(R.id.iv_sound_back);
        TextView tvSoundBarTitle = (TextView) view
                .findViewById(R.id.tv_sound_bar_title);
        final TextView tvResove = (TextView) view
                .findViewById(R.id.tv_send);

        if (TextUtils.isEmpty(titleName)) {
            titleName = getResources().getString(R.string.repair_list);
        }
        tvSoundBarTitle.setText(titleName);
        tvResove.setText(getResources().getString(R.string.repair_list_finish));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvResove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RepairUnFinishActivity.this, RepairFinishActivity.class);
                startActivity(intent);
            }
        });
    }


    private void initRecycleView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRepairState.setLayoutManager(layoutManager);

        swipeRefreshWidget.setOnRefreshListener(this);
        // 添加滚动监听器
        rvRepairState.addOnScrollListener(new EndlessRecyclerOnScrollListener(
                true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // pageNum counts from 1 and is moved on just before a request is sent, so the
                // first load-more asks for page 2.

                // While a pull refresh is still pending, no next page is requested, so its
                // response still replaces the list.
                if (isPullToRefresh) {
                    return;
                }
                LoadingFooter.State state = RecyclerViewStateUtils
                        .getFooterViewState(rvRepairState);
                // Only a Normal footer starts a new page, so scrolling to the bottom does nothing
                // while the footer shows TheEnd or NetWorkError.
                if (state == LoadingFooter.State.Normal) {
                    RecyclerViewStateUtils.setFooterViewState(mActivity,
                            rvRepairState, 1, LoadingFooter.State.Loading, null);

                    pageNum++;
                    isLoadMore = true;
                    repairPresent.getRepairListData(0, pageNum,pageSize);

                } else if (state == LoadingFooter.State.Loading) {
                    // A page is already loading, so the footer stays Loading and no second request
                    // is sent.
                    RecyclerViewStateUtils.setFooterViewState(mActivity,
                            rvRepairState, 1, LoadingFooter.State.Loading, null);
                    swipeRefreshWidget.setRefreshing(false);
                }
            }

        });


        // The adapter starts with an empty list; real rows arrive through setDate in
        // setFinishRepairListData.
        ArrayList<RepairListBean.ListBean> messageList = new ArrayList<>();
        // The null check keeps an existing adapter pair if this method runs again.
        if (mAdapter == null) {
            mAdapter = new RepairUnFinishAdapter(messageList);
            adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        }

        rvRepairState.setHasFixedSize(true);
        rvRepairState.setAdapter(adapter);

        mAdapter.setOnRepairListItemClickListener(new OnRepairSateListItemClickListener() {
            @Override
            public void OnRepairItemBackButtonClick(int id, int position) {

                if (!TextUtils.isEmpty(id + "")) {
                    showDelDialog(id);

                }
            }

            @Override
            public void OnRepairItemQuickClick(int id, int position, boolean is_cmt) {

            }

            @Override
            public void OnRepairItemClick(int id, int position) {
                LogUtils.e("查看详情");
                //跳转到详情页面
                Intent intent = new Intent(RepairUnFinishActivity.this, RepairUnfinishDetailActivity.class);
                // position is looked up in repairSateBean, the list last passed to setDate. The
                // bean is sent as repaire_info, cast to Serializable, and its id as repair_id.
                intent.putExtra("repaire_info", (Serializable) repairSateBean.get(position));
                intent.putExtra("repair_id", repairSateBean.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void OnReapirCallPhoneClick(String num) {
                showDialogCall(num);
            }
        });
    }

    //拨打电话提示
    private void showDialogCall(String num) {
        phoneNum = num;
        // cusBuilder is shared with showDelDialog, so each dialog sets every text and both
        // listeners again before create.
        CustomDialog customDialog = cusBuilder
                .setTitleText(R.string.title_dialog)
                .setContentText(
                        "确定拨打电话：" + num + "吗？")
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.cancel)
                .setPositiveClickListener(
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Calls addCallPer at once if CALL_PHONE is held; otherwise it
                                // requests the permission, and onRequestPermissionsResult places
                                // the call when it is granted.
                                RepairUnFinishActivityPermissionsDispatcher.addCallPerWithCheck(RepairUnFinishActivity.this);

                            }
                        })
                .setNegativeClickListener(
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        }).create();
        customDialog.show();
    }

    private void showDelDialog(final int id) {
        CustomDialog customDialog = cusBuilder
                .setTitleText(R.string.title_dialog)
                .setContentText(R.string.del_repair)
                .setPositiveText(R.string.confirm_del)
                .setNegativeText(R.string.cancel_del)
                .setPositiveClickListener(
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // The dialog captures id; on success the presenter answers through
                                // delRepairResult, which reloads the list.
                                repairPresent.delRepairList(id);
                            }
                        })
                .setNegativeClickListener(
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        }).create();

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
        // Resets the footer to Normal so load-more works again after TheEnd or a network error,
        // then asks for page 1; repairPresent is created here if it is still null.
        RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1,
                LoadingFooter.State.Normal, null);
        isPullToRefresh = true;
        pageNum = 1;
        if (repairPresent == null) {
            repairPresent = new RepairPresenterImpl(mContext);
            repairPresent.attachView(this);
        }
        repairPresent.getRepairListData(0, pageNum, pageSize);

    }

    @Override
    public void setEmptyView(String emptyView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
                    // Example: a load-more for page 3 fails, so pageNum goes back to 2 and the
                    // next scroll with a Normal footer asks for page 3 again.
                    pageNum--;
                    RecyclerViewStateUtils.setFooterViewState(mActivity, rvRepairState, 1, LoadingFooter.State.Normal, null);
                } else {
                    // A failed refresh shows the error view, whose retry button reloads page 1.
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


    private void showNoNetWork() {
        loadView.showError();
    }


    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void addCallPer() {
        String num = phoneNum;
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                + num));
        // The call intent is started only while CALL_PHONE is granted; otherwise nothing happens.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which calls addCallPer only for the call request and
        // only when its grant results verify.
        RepairUnFinishActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    @OnClick(R.id.bt_add)
    public void onClick() {
        // Opens RepairActivity; onStart reloads the list when this screen comes back.
        startActivity(new Intent(this, RepairActivity.class));
    }
}
