/*
 * Hosts two tabs of MySuperviseFragment, one for topics the user created and one for topics they
 * joined, plus a button that opens SuperviseCreateActivity. onCreate binds views and sets the
 * action bar title. It then builds both fragments and wires them into the ViewPager and TabLayout.
 * onStart re-marks whichever of the two fragments is visible, so that it can reload.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.TabAdapter;
import com.zalnemex.stu.ui.fragments.MySuperviseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc    :  群众监督互动app
 */
public class SuperviseActivity extends BaseActivity {

    /**
     * Request code passed with startActivityForResult when the create screen is opened.
     */
    private static final int RESULT_CREATE = 1;
    @BindView(R.id.tl_tab)
    TabLayout mTlTab;
    @BindView(R.id.vp_container)
    ViewPager mVpContainer;
    @BindView(R.id.btn_create)
    Button mBtnCreate;

    private TabAdapter mTabAdapter;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private MySuperviseFragment myPublishedFragment; // 我发起的话题列表
    private MySuperviseFragment myParticipatedFragment; // 我参与的话题列表

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_supervise);
        ButterKnife.bind(this);
        initView();
        initFragments();
    }

    private void initView() {
        setActionBar();
    }

    private void setActionBar() {
        String titleName = null;
        if (getIntent() != null) {
            titleName = getIntent().getStringExtra("APP_NAME");
        }
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.supervise_title : 0)
                .setTitle(titleName)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back control simply finishes this activity.
                        finish();
                    }
                })
                .build();
    }

    private void initFragments() {
        String[] tabTitles = getResources().getStringArray(R.array.supervise_tab_titles);

        myPublishedFragment = new MySuperviseFragment();
        myParticipatedFragment = new MySuperviseFragment();
        Bundle myPubBundle = new Bundle();
        // Both tabs use the same fragment class; this boolean argument, true here and false below,
        // is the only difference between them.
        myPubBundle.putBoolean("mIsMyCreatedTopic", true);
        myPublishedFragment.setArguments(myPubBundle);
        mFragmentList.add(myPublishedFragment);

        Bundle myPatiBundle = new Bundle();
        myPatiBundle.putBoolean("mIsMyCreatedTopic", false);
        myParticipatedFragment.setArguments(myPatiBundle);
        mFragmentList.add(myParticipatedFragment);

        mTabAdapter = new TabAdapter(getSupportFragmentManager(), tabTitles, mFragmentList);
        mVpContainer.setAdapter(mTabAdapter);
        // The limit equals the fragment count, here 2, so the pager keeps both tab pages alive
        // instead of destroying the one not shown.
        mVpContainer.setOffscreenPageLimit(mFragmentList.size());
        mTlTab.setupWithViewPager(mVpContainer);
    }

    @OnClick(R.id.btn_create)
    public void onClick() {
        startActivityForResult(new Intent(this, SuperviseCreateActivity.class), RESULT_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Activity onStart 时交给当前显示的 Fragment 加载数据
        if (myPublishedFragment != null && myPublishedFragment.isVisible()) {
            myPublishedFragment.setUserVisibleHint(true);
        } else if (myParticipatedFragment != null && myParticipatedFragment.isVisible()) {
            myParticipatedFragment.setUserVisibleHint(true);
        }
    }
}
