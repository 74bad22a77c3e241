/*
 * Builds and refreshes a campus home screen: a title read from stored preferences, a banner
 * carousel, a four-column app grid, and a stack of optional section lists inside mLlListRoot.
 * onCreateView binds the views, attaches a presenter and requests the index data. The presenter
 * answers through setIndexData, which fills the banner and grid and, through getIndexModeData,
 * asks for per-section data keyed by the comma-joined ids of mode_list. setIndexModeData then
 * rebuilds the section stack in mode_list order, and the last index result stays in mIndexBean for
 * the later steps. Pull-to-refresh, the retry button and the "push_msg" broadcast all lead back
 * into this path, and clicks on grid items, banner pages and section rows open other screens, most
 * of them behind a login check.
 */
package com.zalnemex.stu.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zalnemex.express.ui.receive.ReceiveExpressActivityNewJib;
import com.zalnemex.express.util.NetUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.NewNoTicEvent;
import com.zalnemex.stu.bean.home.AppListBean;
import com.zalnemex.stu.bean.home.BannerBean;
import com.zalnemex.stu.bean.home.CuckooInfo;
import com.zalnemex.stu.bean.home.HomeIndexInfo;
import com.zalnemex.stu.bean.home.IndexModeInfo;
import com.zalnemex.stu.bean.home.PeckerInfo;
import com.zalnemex.stu.bean.home.PelicanInfo;
import com.zalnemex.stu.bean.home.PloverInfo;
import com.zalnemex.stu.bean.home.SparrowInfo;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;
import com.zalnemex.stu.module.handyservice.HandyServiceDetailActivity;
import com.zalnemex.stu.module.home.presenter.HomePresent;
import com.zalnemex.stu.module.home.presenter.HomePresenterImpl;
import com.zalnemex.stu.module.home.ui.MoreAppListActivity;
import com.zalnemex.stu.module.home.ui.MoreRepairActivity;
import com.zalnemex.stu.module.home.ui.PublicSuperviseActivity;
import com.zalnemex.stu.module.home.view.HomeView;
import com.zalnemex.stu.module.order.dishes.home.DishesListActivity;
import com.zalnemex.stu.module.order.index.ui.activity.OrderIndexActivity;
import com.zalnemex.stu.module.web.CommonWebViewActivity;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.activities.AnnounceActivity;
import com.zalnemex.stu.ui.activities.AnnounceDetailActivity;
import com.zalnemex.stu.ui.activities.RepairUnFinishActivity;
import com.zalnemex.stu.ui.activities.SuperviseActivity;
import com.zalnemex.stu.ui.activities.SuperviseDetailActivity;
import com.zalnemex.stu.ui.adapter.HomeAppListAdapter;
import com.zalnemex.stu.ui.adapter.HomeBulletinAdapter;
import com.zalnemex.stu.ui.adapter.HomeBusinessAdapter;
import com.zalnemex.stu.ui.adapter.HomeEmploymentAdapter;
import com.zalnemex.stu.ui.adapter.HomeRepairAdapter;
import com.zalnemex.stu.ui.adapter.HomeSuperviseAdapter;
import com.zalnemex.stu.ui.adapter.LocalImageHolderView;
import com.zalnemex.stu.ui.interfaces.OnAdapterClickListener;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.MyNestedScrollView;
import com.zalnemex.stu.ui.views.MyRecycleView;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's HomeView and also listens for pull-to-refresh and for scrolling, which
 * fades the title background in and out.
 */
public class HomeFragmentNew extends BaseFragment implements HomeView, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {

    public static final int POSITION = 0;
    /**
     * Intent action that MyBroadcastReceiver is registered for in onCreateView.
     */
    public static final String BROADCAST_ACTION = "push_msg";

    @BindView(R.id.home_actionbar_title_tv) TextView mHomeActionbarTitle;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.nscrollview) MyNestedScrollView mNScrollView;

    @BindView(R.id.gv_exit) MyRecycleView mAppListRecycleView;
    /**
     * Section lists are created on first use by their init method, reused while the view lives,
     * and set back to null in onDestroyView.
     */
    private RecyclerView mCampusBulletinRecyclView;
    private RecyclerView mSupervisePublicRecyclView;

    private RecyclerView mRepairRecyclView;

    /**
     * Holds the section lists. setIndexModeData empties it before adding them again, so each list
     * is attached at most once per pass.
     */
    @BindView(R.id.ll_list_root) LinearLayout mLlListRoot;
    private RecyclerView mBusinessRecyclView;
    private RecyclerView mEmploymentRecyclView;

    @BindView(R.id.swipe_refresh_widget) SwipeRefreshLayout swipeRefreshWidget;
    private HomePresent homePresenter;
    private HomeAppListAdapter mHomeAppListAdapter;
    private HomeBulletinAdapter mHomeBulletinAdapter;
    private HomeSuperviseAdapter mHomeSuperviseAdapter;
    private HomeRepairAdapter mHomeRepairAdapter;
    private HomeBusinessAdapter mHomeBusinessAdapter;
    private HomeEmploymentAdapter mHomeEmploymentAdapter;

    /**
     * Last index response, or null before the first one. Read by the grid's "more" click, by
     * setIndexModeData for section order, and by the broadcast receiver to decide between
     * re-rendering and reloading.
     */
    private HomeIndexInfo mIndexBean;

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @BindView(R.id.load_view) AloadingView loadView;
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = getContentView(inflater, container, R.layout.fragment_home_new);//绑定布局

        // Binding must happen before any @BindView field is touched below.
        ButterKnife.bind(this, root);

        // Paired with the unregister call in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);

        // Reads the same stored campus name that getTitle returns.
        String name = SP.getString(mActivity, "Passport", SP.UserXml.KEY_LAST_CAMPUS_NAME.key, SP.UserXml.KEY_LAST_CAMPUS_NAME.defaultValue);
        mHomeActionbarTitle.setText(name);


        swipeRefreshWidget.setOnRefreshListener(this);
        swipeRefreshWidget.setColorSchemeResources(R.color.blue_0f9cfe);

        // A new presenter is made for each created view, and attachView routes its callbacks to
        // this fragment.
        homePresenter = new HomePresenterImpl(mActivity);
        homePresenter.attachView(this);

        // The grid gets its layout manager and click handling now. Its data and adapter come later
        // in initAppEnter.
        initAppList();

        // Retry issues the same index request as the first load and as pull-to-refresh.
        loadView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePresenter.getIndexData("http://api.school.example/corbie/hummer/uapp/index/info2");
            }
        });
        mNScrollView.setOnScrollChangeListener(this);
        // The loading state stays up until setIndexData or requestError replaces it.
        loadView.showLoading(mActivity);
        homePresenter.getIndexData("http://api.school.example/corbie/hummer/uapp/index/info2");

        // Registered on the host activity, so onDestroyView must unregister it to keep the
        // receiver from outliving the view.
        mBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_ACTION);
        mActivity.registerReceiver(mBroadcastReceiver, intentFilter);

        return root;
    }

    /**
     * Sets up a four-column grid. Nested scrolling is off so the outer scroll view does all the
     * scrolling and the grid measures its full height.
     */
    private void initAppList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mAppListRecycleView.setLayoutManager(gridLayoutManager);
        mAppListRecycleView.setNestedScrollingEnabled(false);
        mHomeAppListAdapter = new HomeAppListAdapter(mActivity, true);
        mHomeAppListAdapter.setOnAdapterClickListener(new OnAdapterClickListener<AppListBean>() {
            @Override public void onTiMoreClicked() {
                Intent intent = new Intent(mActivity, MoreAppListActivity.class);
                // Passes the app list from the last index response, so this depends on
                // setIndexData having stored mIndexBean.
                intent.putExtra("app_list", (Serializable) mIndexBean.srv_list);
                startActivity(intent);
            }

            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, AppListBean bean, int position) {
                onClickAppItem(bean, position);
            }
        });
    }

    /**
     * Creates the list and adapter on the first call and reuses them after that. Width -1 and
     * height -2 are MATCH_PARENT and WRAP_CONTENT, with a 20 px bottom margin. The view is added
     * to mLlListRoot on every call, which only works because setIndexModeData removes all children
     * first. Adding a view that still has a parent throws.
     */
    private void initEmploymentList(final PeckerInfo info) {
        if (mEmploymentRecyclView == null) {
            mEmploymentRecyclView = new RecyclerView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 0, 0, 20);
            mEmploymentRecyclView.setLayoutParams(layoutParams);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mEmploymentRecyclView.setLayoutManager(linearLayoutManager);
            mEmploymentRecyclView.setNestedScrollingEnabled(false);
            mHomeEmploymentAdapter = new HomeEmploymentAdapter();
        }
        mLlListRoot.addView(mEmploymentRecyclView);
        mEmploymentRecyclView.setVisibility(View.VISIBLE);
        mHomeEmploymentAdapter.setData(info.projectList);
        mHomeEmploymentAdapter.setTitle(info.title);
        mEmploymentRecyclView.setAdapter(mHomeEmploymentAdapter);
        mHomeEmploymentAdapter.setOnAdapterClickListener(new OnAdapterClickListener<PeckerInfo.ProjectListBean>() {
            // Both click paths open a web page, and only after the login check returns true.
            @Override public void onTiMoreClicked() {
                if (UserManager.getInstance().openLogin(mActivity)){
                    Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                    intent.putExtra("APP_NAME", info.title);
                    intent.putExtra("web_url", info.moreUrl);
                    startActivity(intent);
                }

            }

            @Override public void onItemClicked(RecyclerView.ViewHolder holder, PeckerInfo.ProjectListBean item, int position) {
                if (UserManager.getInstance().openLogin(mActivity)){
                    // Example: an item with id 42 opens BusinessDetail.html?id=42&is_home_index=1.
                    String webUri="http://web.school.example/peckerh5/BusinessDetail.html?id="+item.id+"&is_home_index=1";
                    LogUtils.d("webUri->"+webUri);
                    Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                    intent.putExtra("web_url", webUri);
                    intent.putExtra("APP_NAME", info.title);
                    mActivity.startActivity(intent);
                }

            }
        });
    }

    /**
     * Follows the same create-once, re-add-each-pass pattern as the employment list. The header
     * uses a fixed title, while the "more" screen gets info.title as its name.
     */
    private void initBusinessList(final PelicanInfo info) {
        if (mBusinessRecyclView == null) {
            mBusinessRecyclView = new RecyclerView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 0, 0, 20);
            mBusinessRecyclView.setLayoutParams(layoutParams);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mBusinessRecyclView.setLayoutManager(linearLayoutManager);
            mBusinessRecyclView.setNestedScrollingEnabled(false);
            mHomeBusinessAdapter = new HomeBusinessAdapter(mActivity);
        }
        mLlListRoot.addView(mBusinessRecyclView);
        mBusinessRecyclView.setVisibility(View.VISIBLE);
        mHomeBusinessAdapter.setData(info.sellerList);
        mHomeBusinessAdapter.setTitle("推荐商家");
        mBusinessRecyclView.setAdapter(mHomeBusinessAdapter);
        mHomeBusinessAdapter.setOnAdapterClickListener(new OnAdapterClickListener<ShopItemBean>() {
            @Override public void onTiMoreClicked() {
                if (UserManager.getInstance().openLogin(mActivity)){
                    Intent intent = new Intent(mActivity, OrderIndexActivity.class);
                    intent.putExtra("APP_NAME", info.title);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, ShopItemBean item, int position) {
                if (UserManager.getInstance().openLogin(mActivity)){
                    Intent intent = new Intent(mActivity, DishesListActivity.class);
                    // The whole ShopItemBean goes along as seller_info, with go_type set to 1.
                    intent.putExtra("seller_info", item);
                    intent.putExtra("go_type", 1);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Same lazy setup as the other sections. This list also shows a header and receives the type
     * list alongside the orders.
     */
    private void initRepairList(final CuckooInfo info) {
        if (mRepairRecyclView == null) {
            mRepairRecyclView = new RecyclerView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 0, 0, 20);
            mRepairRecyclView.setLayoutParams(layoutParams);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRepairRecyclView.setLayoutManager(linearLayoutManager);
            mRepairRecyclView.setNestedScrollingEnabled(false);
            mHomeRepairAdapter = new HomeRepairAdapter(mActivity);
        }
        mLlListRoot.addView(mRepairRecyclView);
        mRepairRecyclView.setVisibility(View.VISIBLE);
        mHomeRepairAdapter.showHeader(true);
        mHomeRepairAdapter.setTitle(info.title);
        mHomeRepairAdapter.setData(info.orderList);
        mHomeRepairAdapter.setTypeList(info.typeList);
        mRepairRecyclView.setAdapter(mHomeRepairAdapter);
        mHomeRepairAdapter.setOnAdapterClickListener(new OnAdapterClickListener<CuckooInfo.OrderListBean>() {
            @Override
            public void onTiMoreClicked() {
                if (UserManager.getInstance().openLogin(mActivity)){
                    Intent intent = new Intent(mActivity, MoreRepairActivity.class);
                    intent.putExtra("APP_NAME", info.title);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, CuckooInfo.OrderListBean item, int position) {
                if (UserManager.getInstance().openLogin(mActivity)){
                    // Opening a repair order is handed to the adapter's static helper, so the
                    // destination screen is chosen there.
                    HomeRepairAdapter.openOrder(mActivity, item);
                };

            }
        });
    }

    /**
     * Same lazy setup. The header is turned on and a notice's id is passed as ORDER_ID to the
     * detail screen.
     */
    private void initCampusBulletinList(final PloverInfo info) {
        if (mCampusBulletinRecyclView == null) {
            mCampusBulletinRecyclView = new RecyclerView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 0, 0, 20);
            mCampusBulletinRecyclView.setLayoutParams(layoutParams);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mCampusBulletinRecyclView.setLayoutManager(linearLayoutManager);
            mCampusBulletinRecyclView.setNestedScrollingEnabled(false);
            mHomeBulletinAdapter = new HomeBulletinAdapter(mActivity);
        }
        mLlListRoot.addView(mCampusBulletinRecyclView);
        mCampusBulletinRecyclView.setVisibility(View.VISIBLE);
        mHomeBulletinAdapter.setData(info.noticeList);
        mHomeBulletinAdapter.setTitle(info.title);
        mHomeBulletinAdapter.showHeader(true);
        mCampusBulletinRecyclView.setAdapter(mHomeBulletinAdapter);
        mHomeBulletinAdapter.setOnAdapterClickListener(new OnAdapterClickListener<PloverInfo.NoticeListBean>() {
            @Override
            public void onTiMoreClicked() {
                if (UserManager.getInstance().openLogin(mActivity)) {
                    Intent intent = new Intent(mActivity, AnnounceActivity.class);
                    intent.putExtra("APP_NAME", info.title);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, PloverInfo.NoticeListBean item, int position) {
                if (UserManager.getInstance().openLogin(mActivity)) {
                    Intent intent = new Intent(mActivity, AnnounceDetailActivity.class);
                    intent.putExtra("ORDER_ID", item.id);
                    mActivity.startActivity(intent);
                }

            }
        });
    }

    /**
     * Same lazy setup. Here the click listener is set before the adapter is attached, at the end
     * of the method.
     */
    private void initSuperviseList(final SparrowInfo info) {
        if (mSupervisePublicRecyclView == null) {
            mSupervisePublicRecyclView = new RecyclerView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 0, 0, 20);
            mSupervisePublicRecyclView.setLayoutParams(layoutParams);
            LinearLayoutManager verticalManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            verticalManager.setSmoothScrollbarEnabled(true);
            verticalManager.setAutoMeasureEnabled(true);
            mSupervisePublicRecyclView.setLayoutManager(verticalManager);
            mSupervisePublicRecyclView.setNestedScrollingEnabled(false);
            mHomeSuperviseAdapter = new HomeSuperviseAdapter(mActivity);
        }
        mLlListRoot.addView(mSupervisePublicRecyclView);
        mSupervisePublicRecyclView.setVisibility(View.VISIBLE);
        mHomeSuperviseAdapter.setData(info.voiceList);
        mHomeSuperviseAdapter.setTitle(info.title);
        mHomeSuperviseAdapter.setTypeList(info.typeList);
        mHomeSuperviseAdapter.setOnAdapterClickListener(new OnAdapterClickListener<SparrowInfo.VoiceListBean>() {
            @Override public void onTiMoreClicked() {
                if (UserManager.getInstance().openLogin(mActivity)){
                    startActivity(new Intent(mActivity, PublicSuperviseActivity.class));
                }

            }

            @Override public void onItemClicked(RecyclerView.ViewHolder holder, SparrowInfo.VoiceListBean bean, int position) {
                if (UserManager.getInstance().openLogin(mActivity)){
                    Intent intent = new Intent(getContext(), SuperviseDetailActivity.class);
                    // The detail screen gets tag=false and the topic id of the tapped entry.
                    intent.putExtra("tag", false);
                    intent.putExtra("topicId", bean.id);
                    startActivity(intent);
                }

            }
        });
        mSupervisePublicRecyclView.setAdapter(mHomeSuperviseAdapter);
    }

    /**
     * appList must be non-null, because size() is called on it. Every app's uri is checked, so one
     * "2000" entry anywhere in the list turns the repair flag on.
     */
    private void initAppEnter(List<AppListBean> appList) {
        // This flag is reset on every index load and set again when the apps hold repair (2000).
        SP.setBoolean(mActivity, "Preferences", SP.PrefsXml.KEY_IS_HAS_REAPIR.key, false);
        for (int i = 0; i < appList.size(); i++) {
            LogUtils.d("SimpleTopicBean", "SimpleTopicBean : " + appList.get(i).toString());
            if ("2000".equals(appList.get(i).appUri)) {
                SP.setBoolean(mActivity, "Preferences", SP.PrefsXml.KEY_IS_HAS_REAPIR.key, true);
            }
        }
        // The adapter is attached here rather than in initAppList, so the grid shows nothing until
        // the first index response.
        mHomeAppListAdapter.setData(appList);
        mAppListRecycleView.setAdapter(mHomeAppListAdapter);
    }

    /**
     * 初始化广告item
     */
    private void initAdView(final List<BannerBean> bean) {
        if (bean != null && convenientBanner != null) {
            if (bean != null && bean.size() > 0) {
                convenientBanner.setBackgroundResource(R.color.white);
            } else {
                convenientBanner.setBackgroundResource(R.mipmap.banner);
            }
            convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, bean).setPageIndicator(new int[] {R.drawable.dot_oval_black, R.drawable.dot_oval_white})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The tapped page's id goes to the announcement detail screen as
                            // ORDER_ID, but only after a successful login check.
                            if (UserManager.getInstance().openLogin(mActivity)) {

                                Intent intent = new Intent(mActivity, AnnounceDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("ORDER_ID", bean.get(position).id);
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }

                        }
                    });
            // Looping and turning every 3000 ms happen only with two or more pages. With one page
            // the banner stays still, and with zero pages nothing is looped.
            if (bean.size() > 1) {
                convenientBanner.setCanLoop(true);
                convenientBanner.startTurning(3000);
            } else {
                convenientBanner.setCanLoop(false);
            }
        } else {
            showMsg("当前公告不存在");
            convenientBanner.setBackgroundResource(R.mipmap.banner);
        }
    }

    @Override
    public void setIndexData(final HomeIndexInfo data) {
        mIndexBean = data;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshWidget != null) {
                    swipeRefreshWidget.setRefreshing(false);
                }
                // showContent runs first so the null branch can switch to the error view.
                // Otherwise the loading view would stay.
                loadView.showContent();
                if (data == null) {
                    loadView.showError();
                } else {
                    // This only starts the section request. The banner and grid below are filled
                    // right away, without waiting for it.
                    getIndexModeData(data);
                    initAdView(data.banner_list);
                    initAppEnter(data.srv_list);
                }

            }
        });
    }

    /**
     * Rebuilt from scratch on every getIndexModeData call.
     */
    private String mAppIds = "";

    /**
     * Example: mode ids 3 and 7 build "3,7,", and cutting at the last comma sends "3,7". An empty
     * or missing mode_list returns before any request, so the section stack from an earlier load
     * is left in place.
     */
    public void getIndexModeData(HomeIndexInfo data) {
        mAppIds = "";
        if (data.mode_list == null || data.mode_list.size() == 0) {
            return;
        }
        for (HomeIndexInfo.ModeInfo info : data.mode_list) {
            mAppIds = mAppIds + info.id + ",";
        }
        homePresenter.getIndexModeData("http://api.school.example/corbie/hummer/uapp/index/mode_info", mAppIds.substring(0, mAppIds.lastIndexOf(",")));
    }

    @Override
    public void setIndexModeData(IndexModeInfo data) {
        mLlListRoot.removeAllViews();
        for (HomeIndexInfo.ModeInfo info : mIndexBean.mode_list) {
            switch (info.app_uri) {
                case "2000":
                    List<CuckooInfo.OrderListBean> orderList = data.cuckoo_info.orderList;
                    if (orderList != null && orderList.size() > 0) {
                        initRepairList(data.cuckoo_info);
                    }
                    break;
                case "4000":
                    List<SparrowInfo.VoiceListBean> voiceList = data.sparrow_info.voiceList;
                    if (voiceList != null && voiceList.size() > 0) {
                        initSuperviseList(data.sparrow_info);
                    }
                    break;
                case "5000":
                    List<PloverInfo.NoticeListBean> noticeList = data.plover_info.noticeList;
                    if (noticeList != null && noticeList.size() > 0) {
                        initCampusBulletinList(data.plover_info);
                    }
                    break;
                case "7000":
                    List<ShopItemBean> sellerList = data.pelican_info.sellerList;
                    if (sellerList != null && sellerList.size() > 0) {
                        initBusinessList(data.pelican_info);
                    }
                    break;
                case "8000":
                    List<PeckerInfo.ProjectListBean> projectList = data.pecker_info.projectList;
                    if (projectList != null && projectList.size() > 0) {
                        initEmploymentList(data.pecker_info);
                    }
                    break;
            }
        }
    }

    @Override
    public void onIndexModeDataFailed(String msg) {
        if (mHomeBulletinAdapter != null) {
            mHomeBulletinAdapter.setData(null);
            mHomeBulletinAdapter.notifyDataSetChanged();
        }
        if (mHomeSuperviseAdapter != null) {
            mHomeSuperviseAdapter.setData(null);
            mHomeSuperviseAdapter.notifyDataSetChanged();
        }
        if (mHomeRepairAdapter != null) {
            mHomeRepairAdapter.setData(null);
            mHomeRepairAdapter.notifyDataSetChanged();
        }
        if (mHomeBusinessAdapter != null) {
            mHomeBusinessAdapter.setData(null);
            mHomeBusinessAdapter.notifyDataSetChanged();
        }
        if (mHomeEmploymentAdapter != null) {
            mHomeEmploymentAdapter.setData(null);
            mHomeEmploymentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public CharSequence getTitle() {
        String name = SP.getString(mActivity, "Passport", SP.UserXml.KEY_LAST_CAMPUS_NAME.key, SP.UserXml.KEY_LAST_CAMPUS_NAME.defaultValue);
        return name;
    }

    /**
     * Taps at position 8 or later do nothing here. Otherwise the app's uri picks the screen. Most
     * cases first pass the login check, then clear that app's stored push counters and redraw the
     * badge dots. Example: a "4000" tap at position 3 with login passing clears the supervise
     * count and opens SuperviseActivity with the app's name.
     */
    public void onClickAppItem(AppListBean bean, int positon) {
        String type = bean.appUri ;
        String appName = bean.name ;
        String webUri = bean.webUri ;
        String jumpUrl = bean.jumpUrl ;
        if (positon > 7) {
            return;
        }
        Intent intent = null;
        switch (type) {
            case "4000":
                if (UserManager.getInstance().openLogin(mActivity)) {
                    intent = new Intent(mActivity, SuperviseActivity.class);
                    SP.remove(mActivity, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key);
                    mHomeAppListAdapter.refreshDot();
                }else {
                    return;
                }
                break;
            case "2000":
                if (UserManager.getInstance().openLogin(mActivity)) {
                    intent = new Intent(mActivity, RepairUnFinishActivity.class);
                    SP.remove(mActivity, "Push", SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT.key);
                    SP.remove(mActivity, "Push", SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT.key);
                    SP.remove(mActivity, "Push", SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT.key);
                    mHomeAppListAdapter.refreshDot();
                }else {
                    return;
                }
                break;
            case "7000":
                // Here the order counter is cleared before the login check, so the badge goes away
                // even if login is declined.
                SP.remove(mActivity, "Push", SP.PushXml.KEY_PUSH_NEW_ORDER.key);
                mHomeAppListAdapter.refreshDot();
                if (UserManager.getInstance().openLogin(mActivity)) {
                    intent = new Intent(mActivity, OrderIndexActivity.class);
                }else {
                    return;
                }
                break;
            case "5000":
                if (UserManager.getInstance().openLogin(mActivity)) {
                    intent = new Intent(mActivity, AnnounceActivity.class);
                    SP.remove(mActivity, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key);
                    mHomeAppListAdapter.refreshDot();
                }else {
                    return;
                }
                break;
            case "6000":
                // Clears the "count" entry in the separate "express" preferences file before the
                // login check, in addition to the Push counter cleared after it.
                mActivity.getSharedPreferences("express", Context.MODE_PRIVATE).edit().remove("count").apply();//刷新快递
                if (UserManager.getInstance().openLogin(mActivity)) {
                    intent = new Intent(mActivity, ReceiveExpressActivityNewJib.class);
                    SP.remove(mActivity, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key);
                    mHomeAppListAdapter.refreshDot();
                }else {
                    return;
                }
                break;
            case "8000":
                // Without a login there is no early return. The intent stays null, so the null
                // check below skips opening anything.
                if (UserManager.getInstance().openLogin(mActivity)) {
                    intent = new Intent(mActivity, CommonWebViewActivity.class);
                    intent.putExtra("web_url", webUri);
                    // The counter key is built per app. Example: bean id 12 gives the key
                    // "push_entrepreneurship12", default 0.
                    SP.KEY<Integer> KEY_PUSH_ENTREPRENEURSHIP = new SP.KEY<Integer>("push_entrepreneurship" + bean.id, 0);
                    SP.remove(mActivity, "Push", KEY_PUSH_ENTREPRENEURSHIP.key);
                    mHomeAppListAdapter.refreshDot();
                }
                break;
            case "10000":
                if (UserManager.getInstance().openLogin(mActivity)) {
                    intent = new Intent(mActivity, MallDishesListActivity.class);
                    SP.remove(mActivity, "Push", SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT.key);
                    mHomeAppListAdapter.refreshDot();
                }else {
                    return;
                }
                break;
            case "9000":
                // This case opens its screen with the jump URL and has no login check.
                intent = new Intent(mActivity, HandyServiceDetailActivity.class);
                intent.putExtra("url", jumpUrl);
                break;
        }
        // Uri values with no case also leave intent null, so nothing opens. Every screen that does
        // open gets the app's name as APP_NAME.
        if (intent != null) {
            intent.putExtra("APP_NAME", appName);
            startActivity(intent);
        }
    }

    @Override
    public void setEmptyView(String emptyView) {

        loadView.hideLoading();
        loadView.showEmpty();
    }

    @Override
    public void setLoading() {
        loadView.showLoading(mActivity);
    }

    @Override
    public void requestError(String msg) {
        swipeRefreshWidget.setRefreshing(false);
        if (NetUtil.isNetworkConnected(mActivity)) {
            showMsg("服务器数据异常");
            loadView.showEmpty();
        } else {
            loadView.showError();
        }

    }

    private MyBroadcastReceiver mBroadcastReceiver;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached section views belong to the destroyed mLlListRoot, so they are rebuilt with the next view.
        mEmploymentRecyclView = null;
        mBusinessRecyclView = null;
        mRepairRecyclView = null;
        mCampusBulletinRecyclView = null;
        mSupervisePublicRecyclView = null;
        EventBus.getDefault().unregister(this);
        mActivity.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onRefresh() {
        // Checks that a presenter exists before asking it for a new index load, the same request
        // as the first load.
        if (homePresenter != null) {
            homePresenter.getIndexData("http://api.school.example/corbie/hummer/uapp/index/info2");
        }
    }

    @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is the toolbar's top plus its measured height. Example: with a threshold
        // of 150, scrollY 75 gives persent 0.5 and alpha 127, so the title is half see-through.
        // Any scrollY of 150 or more sets the solid action-bar color.
        if (scrollY >= mToolbar.getTop() + mToolbar.getMeasuredHeight()) {
            mHomeActionbarTitle.setBackgroundResource(R.color.blue_action_bar);
        } else {
            if (scrollY >= 0) {
                // 标题栏背景随滚动距离逐渐变为不透明
                float persent = scrollY * 1.0f / (mToolbar.getTop() + mToolbar.getMeasuredHeight());
                int alpha = (int) (255 * persent);
                LogUtils.d("alpha =" + alpha);
                int color = Color.argb(alpha, 19, 219, 252);
                mHomeActionbarTitle.setBackgroundColor(color);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(NewNoTicEvent event) {
    }

    /**
     * Reacts to "push_msg" broadcasts while the view exists. It reloads from the network or
     * re-renders the cached index, depending on the push code.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            int code = intent.getIntExtra("push_code", -1);
            // Codes 20300 through 20399, or having no index yet, start a full reload. Any other
            // code, including -1 when the extra is missing, replays the cached index. Replaying
            // still re-requests the section data. Example: code 20350 reloads, code 20400 replays.
            if (mIndexBean == null || (code >= 20300 && code < 20400)) {
                onRefresh();
            } else {
                setIndexData(mIndexBean);
            }


        }
    }
}
