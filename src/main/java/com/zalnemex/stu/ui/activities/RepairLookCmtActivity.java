/*
 * Shows the evaluation details of one repair order in a RecyclerView. The details are loaded
 * through RepairCmtPresentImpl, which reports back through the RepairCmtView methods implemented
 * here. The order id comes from "ORDER_ID" when the screen opens from a push, which also clears
 * the stored push reply count, or from "repair_id" otherwise, and -1 ends the screen. Callbacks
 * post their work with runOnUiThread, so they can be called from any thread.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.CmtLableBean;
import com.zalnemex.stu.bean.RepairCmtDetailBean;
import com.zalnemex.stu.module.repair.adapter.CmtDetailAdapter;
import com.zalnemex.stu.module.repair.presenter.RepairCmtPresent;
import com.zalnemex.stu.module.repair.presenter.RepairCmtPresentImpl;
import com.zalnemex.stu.module.repair.view.RepairCmtView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.NetUtils;
import com.zalnemex.stu.utils.SP;

import java.util.List;

/**
 * 功能：维修评价
 */
public class RepairLookCmtActivity extends BaseActivity implements RepairCmtView {

    @BindView(R.id.rv_cmt)
    RecyclerView rvCmt;
    @BindView(R.id.loading_view)
    AloadingView loadingView;
    private RepairCmtPresent repairCmtPresent;
    private CmtDetailAdapter mAdapter;
    /**
     * -1 marks a missing id; both onCreate and onNewIntent finish the activity when they see it.
     */
    private int repairId = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_look_cmt);
        ButterKnife.bind(this);
        // is_push picks the extra key: a push intent must carry ORDER_ID, a normal launch
        // repair_id.
        boolean isPush = getIntent().getBooleanExtra("is_push", false);
        if (isPush) {
            repairId = getIntent().getIntExtra("ORDER_ID", -1);
            // Clears the pushed repair reply count kept in the "Push" preferences once the pushed
            // order is opened.
            SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT.key);
        } else {
            repairId = getIntent().getIntExtra("repair_id", -1);
        }
        // A missing id, such as a push intent without ORDER_ID, shows a message and finishes
        // before initView runs, so the presenter and adapter are never created.
        if (repairId == -1) {
            showMsg("没有评论信息");
            finish();
        } else {
            initView();
            loadingView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry asks again for the same repairId, which onNewIntent may have replaced
                    // since.
                    repairCmtPresent.getCmtDeatil(repairId);
                }
            });
        }
    }

    private void initView() {

        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.repair_cmt)
                .setRightDrawableId(0)
                .build();

        repairCmtPresent = new RepairCmtPresentImpl(mContext);
        // Attaching the view before the first request means the result callbacks below have a
        // target.
        repairCmtPresent.attachView(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvCmt.setLayoutManager(linearLayoutManager);
        rvCmt.setHasFixedSize(true);

        mAdapter = new CmtDetailAdapter(mContext);

        rvCmt.setAdapter(mAdapter);

        // Without a network the error view is shown and no request is made; its retry listener
        // then starts the load.
        if (!NetUtils.isNetworkAvailable(this)) {
            loadingView.showError();
        } else {
            repairCmtPresent.getCmtDeatil(repairId);
        }
    }


    /**
     * 已打开时收到新的订单，重新加载评论
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only ORDER_ID is read here, because a new intent for an open screen is treated as a
        // push; is_push and repair_id are ignored.
        repairId = intent.getIntExtra("ORDER_ID", -1);
        if (repairId == -1) {
            showMsg("没有评论信息");
            finish();

        } else {
            repairCmtPresent.getCmtDeatil(repairId);
            SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT.key);
        }
    }


    @Override
    public void getLableResult(List<CmtLableBean> beanList) {

    }

    @Override
    public void commitResult(String msg) {

    }

    @Override
    public void getCmtDetailResult(final RepairCmtDetailBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The content view is shown first. A null bean, or one whose score list is null,
                // then switches to the empty view; otherwise the adapter gets the bean and
                // redraws.
                loadingView.showContent();

                if (bean != null && bean.getScore_list() != null) {

                    mAdapter.setData(bean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    loadingView.showEmpty();

                }
            }
        });
    }

    @Override
    public void setEmptyView(String emptyView) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.showContent();
                loadingView.showEmpty();
            }
        });
    }

    @Override
    public void setLoading() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadingView.showLoading(mContext);
            }
        });

    }

    @Override
    public void requestError(String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Switches to the error view, whose retry listener set in onCreate reloads the
                // same order.
                loadingView.showContent();
                loadingView.showError();
            }
        });
    }
}
