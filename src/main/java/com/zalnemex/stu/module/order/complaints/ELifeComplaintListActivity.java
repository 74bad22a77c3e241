/*
 * Lists the user's complaints. onCreate asks the presenter for data with argument 0 and attaches a
 * vertical list adapter. The presenter reports through setLoading, succeed and failed, and
 * AloadingView switches between loading, empty and content states. Tapping an item opens
 * ShowPicActivity with that complaint's image.
 */
package com.zalnemex.stu.module.order.complaints;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.complaints.adapter.ELifeComplaintListAdapter;
import com.zalnemex.stu.module.order.complaints.bean.ComplainBean;
import com.zalnemex.stu.module.order.complaints.presener.ELifeComplaintListPresenter;
import com.zalnemex.stu.module.order.complaints.presener.ELifeComplaintListPresenterImpl;
import com.zalnemex.stu.module.order.complaints.view.ELifeComplaintListView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.ShowPicActivity;
import com.zalnemex.stu.ui.views.AloadingView;

import java.util.ArrayList;
import java.util.List;

public class ELifeComplaintListActivity extends BaseActivity implements ELifeComplaintListAdapter.OnItemClickListener, ELifeComplaintListView {
    private ELifeComplaintListAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.aloadingView)
    AloadingView mAloadingView;
    /**
     * Filled only by a non-empty succeed result; onItemClick indexes into it with the adapter
     * position.
     */
    private List<ComplainBean> mComplainBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elife_complaint_list);
        ButterKnife.bind(this);
        // The presenter is kept only as a local, so the activity holds no reference to it after
        // onCreate.
        ELifeComplaintListPresenter mPresenter = new ELifeComplaintListPresenterImpl(this);
        mPresenter.attachView(this);
        mPresenter.getComplaintListData(0);
        showActionBar();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(gridLayoutManager);
        mAdapter = new ELifeComplaintListAdapter(this,this);
        mRecyclerview.setAdapter(mAdapter);
    }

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
                .setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
    }

    @Override
    public void onItemClick(int index) {
        ArrayList<String> images = new ArrayList<>();
        // Builds a one-image list from the tapped complaint, and position 0 opens that image.
        images.add(mComplainBeans.get(index).img);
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
        // Shows both the AloadingView spinner and the base activity's loading indicator; succeed
        // and failed hide the latter.
        mAloadingView.showLoading(this);
        showLoading();
    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void succeed(List<ComplainBean> data) {
        hideLoading();
        // An empty result shows the empty state and leaves mComplainBeans and the adapter data
        // unchanged.
        if (data.size() == 0) {
            mAloadingView.showEmpty();
        } else {
            mAloadingView.showContent();
            mComplainBeans = data;
            hideLoading();
            mAdapter.setData(data);
            // Setting the same adapter again makes the RecyclerView rebind from scratch with the
            // new data.
            mRecyclerview.setAdapter(mAdapter);
        }

    }

    @Override
    public void failed(String msg) {
        hideLoading();
        // Failure shows the content state rather than an error view, and the message appears
        // through showMsg.
        mAloadingView.showContent();
        showMsg(msg);
    }
}
