/*
 * Loads the user's mall complaints through MallComplaintListPresenterImpl and shows them in a
 * vertical RecyclerView. onCreate asks the presenter for data straight away, and results come back
 * through the MallComplaintListView callbacks. There, succeed switches AloadingView between its
 * empty and content states and hands the list to the adapter. Item clicks from the adapter reach
 * onItemClick, which opens the tapped complaint's image in ShowPicActivity.
 */
package com.zalnemex.stu.module.e_mall.complaints;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.complaints.adapter.MallComplaintListAdapter;
import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainBean;
import com.zalnemex.stu.module.e_mall.complaints.presener.MallComplaintListPresenter;
import com.zalnemex.stu.module.e_mall.complaints.presener.MallComplaintListPresenterImpl;
import com.zalnemex.stu.module.e_mall.complaints.view.MallComplaintListView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.ShowPicActivity;
import com.zalnemex.stu.ui.views.AloadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 商城投诉列表
 */

public class MallComplaintListActivity extends BaseActivity implements MallComplaintListAdapter.OnItemClickListener, MallComplaintListView {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.aloadingView)
    AloadingView mAloadingView;
    /**
     * Set only when succeed receives a non-empty list; onItemClick indexes into it with the
     * clicked position.
     */
    private List<MallComplainBean> mComplainBeans;
    private MallComplaintListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elife_complaint_list);
        ButterKnife.bind(this);
        // The presenter is held only in this local variable. The list is requested once, with 0,
        // and nothing in this class requests it again.
        MallComplaintListPresenter mPresenter = new MallComplaintListPresenterImpl(this);
        mPresenter.attachView(this);
        mPresenter.getComplaintListData(0);
        showActionBar();
        applyKitKatTranslucency(R.color.yellow_f3961a);
        // A LinearLayoutManager with default settings gives a single vertical column.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(gridLayoutManager);
        // The adapter is attached empty before any data arrives; succeed fills it later.
        mAdapter = new MallComplaintListAdapter(this, this);
        mRecyclerview.setAdapter(mAdapter);
    }

    /**
     * 配置title栏信息
     */
    private void showActionBar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.my_complaints)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setActionBarBackground(R.color.yellow_f3961a)
                .build();
    }

    @Override
    public void onItemClick(int position) {
        // A fresh one-item list is built per click, so the viewer always starts at position 0.
        ArrayList<String> images = new ArrayList<>();
        images.add(mComplainBeans.get(position).img);
        Intent intent = new Intent(this, ShowPicActivity.class);
        intent.putExtra("extra_pic_list", images);
        intent.putExtra("extra_position", 0);
        startActivity(intent);
    }

    @Override
    public void setEmptyView(String emptyView) {

    }

    @Override
    public void setLoading() {
        // Shows both the in-page AloadingView and the activity's own loading indicator.
        mAloadingView.showLoading(this);
        showLoading();
    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void succeed(List<MallComplainBean> data) {
        hideLoading();
        // An empty result shows the empty state and leaves mComplainBeans and the adapter as they
        // were.
        if (data.size() == 0) {
            mAloadingView.showEmpty();
        } else {
            mAloadingView.showContent();
            // This is the same list passed to setData below, so a clicked position indexes the
            // complaint handed to the adapter.
            mComplainBeans = data;
            hideLoading();
            mAdapter.setData(data);
            mRecyclerview.setAdapter(mAdapter);
        }
    }

    @Override
    public void failed(String msg) {
        // On failure the content state is restored rather than an error state, and the message
        // goes to showMsg.
        hideLoading();
        mAloadingView.showContent();
        showMsg(msg);
    }
}
