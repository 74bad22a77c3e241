/*
 * Shows the full grid of app entries passed in through the intent extra "app_list" and routes a
 * tapped entry to its screen. onCreate binds the views, reads the list, builds the title bar, and
 * then initAppList installs the adapter, whose item clicks go to onClickAppItem. onClickAppItem
 * picks a target activity by the entry's appUri. For most entries it requires openLogin to pass,
 * clears the matching push-count keys in the "Push" store and asks the adapter to redraw its dots.
 * It then starts the intent with the entry's name as "APP_NAME".
 */
package com.zalnemex.stu.module.home.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.utils.ContextUtil;
import com.zalnemex.express.ui.receive.ReceiveExpressActivityNewJib;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.AppListBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;
import com.zalnemex.stu.module.handyservice.HandyServiceDetailActivity;
import com.zalnemex.stu.module.order.index.ui.activity.OrderIndexActivity;
import com.zalnemex.stu.module.web.CommonWebViewActivity;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.AnnounceActivity;
import com.zalnemex.stu.ui.activities.RepairUnFinishActivity;
import com.zalnemex.stu.ui.activities.SuperviseActivity;
import com.zalnemex.stu.ui.adapter.HomeAppListAdapter;
import com.zalnemex.stu.ui.interfaces.OnAdapterClickListener;
import com.zalnemex.stu.utils.SP;

import java.util.List;

public class MoreAppListActivity extends BaseActivity {

    /**
     * Kept as a field because onClickAppItem's entrepreneurship branch checks it again when an
     * item is tapped.
     */
    private List<AppListBean> appList;
    private HomeAppListAdapter mHomeAppListAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView mAppListRecycleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        // Binding must come before initAppList, which uses mAppListRecycleView.
        ButterKnife.bind(this);
        // The cast is unchecked. A missing extra gives null, which is handed on to the adapter as
        // is.
        appList = (List<AppListBean>) getIntent().getSerializableExtra("app_list");
        initTitlebar();
        initAppList(appList);
    }

    private void initTitlebar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.all_app_title)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
    }

    private void initAppList(List<AppListBean> appList) {
        // Four columns per row, so 10 entries lay out as rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ContextUtil.getContext(), 4);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mAppListRecycleView.setLayoutManager(gridLayoutManager);
        mAppListRecycleView.setNestedScrollingEnabled(false);
        mHomeAppListAdapter = new HomeAppListAdapter(this, false);
        mHomeAppListAdapter.setData(appList);
        mAppListRecycleView.setAdapter(mHomeAppListAdapter);
        // Only item taps act here; the other callback is left empty.
        mHomeAppListAdapter.setOnAdapterClickListener(new OnAdapterClickListener<AppListBean>() {
            @Override
            public void onTiMoreClicked() {

            }

            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, AppListBean bean, int position) {
                onClickAppItem(bean, position);
            }
        });
    }

    /**
     * 启动相应activity
     *
     * @param bean
     */
    public void onClickAppItem(AppListBean bean, int positon) {
        // Stays null for any appUri not matched below, and for the entrepreneurship entry when
        // appList is null, so nothing is started in those cases.
        Intent i = null;
        String type = bean.appUri;
        String appName = bean.name;
        String webUri = bean.webUri;
        String jumpUrl = bean.jumpUrl;
        // appUri must be non-null, because a switch on a null String throws NullPointerException.
        switch (type) {
            // announcements
            case "5000":
                // When openLogin returns false, the method returns before anything is cleared or
                // started.
                if (!UserManager.getInstance().openLogin(MoreAppListActivity.this))
                    return;
                i = new Intent(MoreAppListActivity.this, AnnounceActivity.class);
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key);
                mHomeAppListAdapter.refreshDot();
                break;
            // express
            case "6000":
                // The express count lives in its own "express" preferences file and is removed
                // before the login check, so it is cleared even when login stops the launch.
                SharedPreferences sp = getSharedPreferences("express", MODE_PRIVATE);
                sp.edit().remove("count").apply();
                if (!UserManager.getInstance().openLogin(MoreAppListActivity.this))
                    return;
                i = new Intent(MoreAppListActivity.this, ReceiveExpressActivityNewJib.class);
                // The push counts in the "Push" store are cleared only after login passes, and
                // refreshDot then redraws the adapter's markers.
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key);
                mHomeAppListAdapter.refreshDot();
                break;
            // repair
            case "2000":
                if (!UserManager.getInstance().openLogin(MoreAppListActivity.this))
                    return;
                i = new Intent(MoreAppListActivity.this, RepairUnFinishActivity.class);
                //清除已报修、未报修推送消息
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT.key);
                // Finished and reply counts are cleared together with the unfinished count, so one
                // tap resets every repair marker.
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT.key);
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT.key);
                mHomeAppListAdapter.refreshDot();
                break;
            // handy service
            case "9000":
                i = new Intent(MoreAppListActivity.this, HandyServiceDetailActivity.class);
                // No login check in this branch; the entry's jumpUrl goes to the detail screen
                // under the key "url".
                i.putExtra("url", jumpUrl);
                break;
            // orders
            case "7000":
                // Here the order count and dot are cleared before the login check, so they reset
                // even if login fails.
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_NEW_ORDER.key);
                mHomeAppListAdapter.refreshDot();
                if (!UserManager.getInstance().openLogin(MoreAppListActivity.this))
                    return;
                i = new Intent(MoreAppListActivity.this, OrderIndexActivity.class);
                break;
            // mall
            case "10000":
                // The mall entry clears the same new-order key as the orders entry, plus its own
                // banner count.
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_NEW_ORDER.key);
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT.key);
                mHomeAppListAdapter.refreshDot();
                if (!UserManager.getInstance().openLogin(MoreAppListActivity.this))
                    return;
                i = new Intent(MoreAppListActivity.this, MallDishesListActivity.class);
                break;
            // supervision
            case "4000":
                if (!UserManager.getInstance().openLogin(MoreAppListActivity.this))
                    return;
                i = new Intent(MoreAppListActivity.this, SuperviseActivity.class);
                SP.remove(MoreAppListActivity.this, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key);
                mHomeAppListAdapter.refreshDot();
                break;
            // entrepreneurship web page
            case "8000":
                if (appList != null) {
                    if (!UserManager.getInstance().openLogin(MoreAppListActivity.this))
                        return;
                    i = new Intent(MoreAppListActivity.this, CommonWebViewActivity.class);
                    i.putExtra("web_url", webUri);
                    // The key is built per entry from its id, so an entry with id 3 clears
                    // "push_entrepreneurship3" and leaves other entries' counts alone.
                    SP.remove(MoreAppListActivity.this, "Push", new SP.KEY<>("push_entrepreneurship" + bean.id, 0).key);
                    mHomeAppListAdapter.refreshDot();
                }
                break;
            default:
                break;
        }

        if (i != null) {
            // Every started screen gets the tapped entry's name. MoreRepairActivity, for example,
            // reads "APP_NAME" as its title.
            i.putExtra("APP_NAME", appName);
            startActivity(i);
        }

    }
}
