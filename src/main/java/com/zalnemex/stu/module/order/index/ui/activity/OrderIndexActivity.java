/*
 * Shows a list of shops near the user's location, 10 per page, with pull-to-refresh and loading of
 * further pages on scroll. On create it checks location permission and starts location updates;
 * the first callback with new coordinates asks the presenter for page 1. A denial or an empty
 * location name falls back to a request with whatever coordinates are stored. Results come back
 * through setShopList or requestError, which share mPage, mIsLoadMore and isLoading with the
 * request paths to decide whether rows are replaced or appended and what the footer shows. An
 * address picked in LocateActivity comes back here and reloads page 1 for its coordinates.
 */
package com.zalnemex.stu.module.order.index.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.LocalBean;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.home.DishesListActivity;
import com.zalnemex.stu.module.order.index.presenter.OrderIndexPersenterImpl;
import com.zalnemex.stu.module.order.index.ui.adapter.ShopListAdapter;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemListener;
import com.zalnemex.stu.module.order.index.ui.view.OrderIndexView;
import com.zalnemex.stu.module.order.orderlist.main.view.OrderListActivity;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.activities.LocateActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.ActivityManager;
import com.zalnemex.stu.utils.LocationUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class OrderIndexActivity extends BaseActivity implements View.OnClickListener,
        OrderIndexView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.actionbar_back_iv)
    ImageView actionbarBackIv;
    @BindView(R.id.actionbar_title_tv)
    TextView actionbarTitleTv;
    @BindView(R.id.actionbar_right_icon_iv)
    TextView actionbarRightIconIv;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    private View view;
    private EditText etFilter;
    private TextView tvFilter;
    private RecyclerView myRecycleView;
    private ShopListAdapter mAdapter;
    private OrderIndexPersenterImpl mOrderIndexPresenter;
    private SwipeRefreshLayout mSwipeRefreshView;
    /**
     * Page number sent with each request, starting at 1. It is reset to 1 on refresh or new
     * coordinates, raised before a next-page request, and lowered again if that request fails.
     */
    private int mPage = 1;
    /**
     * True while the latest request is for a next page, so setShopList appends rather than
     * replaces and setEmptyView leaves the loading view alone.
     */
    private boolean mIsLoadMore = false;
    /**
     * Rows behind the list: replaced by a first page, extended by later pages, and checked for
     * emptiness by deniedPermissionLocation.
     */
    private List<ShopItemBean> mShopInfoBean = new ArrayList<>();
    private String longitude = "";      //定位的经度
    private String latitude = "";       //定位的纬度
    private LocationUtils locationUtils;
    private AloadingView loadingView;
    /**
     * Set when a location-, address- or denial-driven request is sent, and cleared by setShopList
     * or requestError; while set, location callbacks send no further request.
     */
    private boolean isLoading = false;
    private LocalBean localBean;
    /**
     * Last campus name read from preferences, shown in the title when no address is known.
     */
    private String defaultName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_index);
        ActivityManager.getScreenManager().pushActivity(this);

        //添加statusbar
        view = new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.item_title_a).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).build();
        // Binds the @BindView fields and @OnClick handler against the custom action bar view, so
        // the back, title and right-icon views come from that layout.
        ButterKnife.bind(this, view);
        applyKitKatTranslucency(R.mipmap.bg_action_bar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(0f);
        }
        initView();
        initData();
        // The filter field is made unclickable and non-focusable, and only the text view gets a
        // listener, so a tap opens the search screen instead of typing here.
        tvFilter.setText(getString(R.string.please_input_merchant));
        tvFilter.setOnClickListener(this);
        etFilter.setClickable(false);
        etFilter.setFocusable(false);
        initRecycleView();
        // The presenter is attached before addLocalPer because the location callback and the
        // denial path call it without a null check.
        mOrderIndexPresenter = new OrderIndexPersenterImpl(mContext);
        mOrderIndexPresenter.attachView(this);
        // Called directly; getPermission does its own check and request.
        addLocalPer();
    }

    private void initView() {
        etFilter = (EditText) findViewById(R.id.et_filter);
        tvFilter = (TextView) findViewById(R.id.tv_filter);
        myRecycleView = (RecyclerView) findViewById(R.id.my_recycleView);
        mSwipeRefreshView = (SwipeRefreshLayout) findViewById(R.id.swipe_item);
        mSwipeRefreshView.setColorSchemeResources(R.color.yellow_ff5213);
        loadingView = (AloadingView) findViewById(R.id.loadingView);
        loadingView.setProgressBarDrawableRes(R.drawable.e_lift_progress_bar);
    }

    private void initData() {
        defaultName = SP.getString(this, "Passport", SP.UserXml.KEY_LAST_CAMPUS_NAME.key, SP.UserXml.KEY_LAST_CAMPUS_NAME.defaultValue);
    }

    private void initRecycleView() {
        myRecycleView.setLayoutManager(new LinearLayoutManager(this));

        myRecycleView.setHasFixedSize(true);
        mAdapter = new ShopListAdapter(mContext, mShopInfoBean);
        // Rows go through the header-and-footer wrapper, whose footer state is what the
        // setFooterViewState calls below change.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);

        myRecycleView.setAdapter(adapter);
        mSwipeRefreshView.setOnRefreshListener(this);

        // Fires when scrolling reaches the end. Footer state decides the step: Normal means
        // another page may exist, Loading means a request is already out, and TheEnd sends
        // nothing.
        myRecycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Only a Normal footer starts a request and moves the page number up.
                mIsLoadMore = true;
                if (mSwipeRefreshView != null) {
                    // Stops the pull-to-refresh spinner so it does not show next to the footer.
                    mSwipeRefreshView.setRefreshing(false);
                }

                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(myRecycleView);
                if (state == LoadingFooter.State.Normal) {
                    mPage++;
                    // The footer goes to Loading before the request, so further scroll callbacks
                    // find Loading and send no second request. Example: while page 2 is in flight,
                    // more scrolling only hits the Loading branch.
                    RecyclerViewStateUtils.setFooterViewState(OrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.Loading, null);
                    if (mOrderIndexPresenter != null) {
                        mOrderIndexPresenter.getShopList(latitude, longitude, mPage, 10);
                    }
                }
                if (state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(OrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.Loading, null);
                }

            }
        });

        // Retry resends the current mPage with the stored coordinates and leaves mIsLoadMore as it
        // was.
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrderIndexPresenter != null) {
                    mOrderIndexPresenter.getShopList(latitude, longitude, mPage, 10);
                }
            }
        });

        mAdapter.setItemClickListener(new RecyclerViewItemListener() {
            @Override
            public void onTopicTypeItemClick(View view, int position, Object tag, boolean canJump) {
                Intent intent = new Intent(OrderIndexActivity.this, DishesListActivity.class);
                // Passes the tapped ShopItemBean, its open flag and go_type 1 to the dishes
                // screen.
                intent.putExtra("seller_info", (ShopItemBean) tag);
                intent.putExtra("seller_status", canJump);
                intent.putExtra("go_type", 1);
                startActivity(intent);
            }
        });
    }

    private void initLocation() {
        if (loadingView != null) {
            // The loading view stays up until a list response or error calls showContent.
            loadingView.showLoading(this);
        }

        locationUtils = LocationUtils.getLocationUtils(MyApplication.getInstance());
        locationUtils.startLocation(new LocationUtils.MLocateListener() {
            @Override
            public void getLocation(String locationName, String mLatitude, String mLongitude, String city) {
                // An empty location name is treated as a failure to locate and takes the denial
                // path.
                if (!"".equals(locationName)) {
                    if (!isLoading) {
                        // Only a change from the stored latitude or longitude restarts at page 1.
                        // Example: the first fix changes "" to real values, so page 1 is
                        // requested; a later identical fix is skipped.
                        if (!latitude.equals(mLatitude) || !longitude.equals(mLongitude)) {
                            isLoading = true;
                            mPage = 1;
                            mIsLoadMore = false;
                            latitude = mLatitude;
                            longitude = mLongitude;
                            mOrderIndexPresenter.getShopList(mLatitude, mLongitude, mPage, 10);
                        }
                    }
                } else {
                    deniedPermissionLocation();
                }

                // Reverse geocoding needs known coordinates
                if (!"".equals(latitude) && !"".equals(longitude)) {
                    // Coordinates kept as strings are parsed with Double.valueOf for the address
                    // lookup.
                    locationUtils.getLoacationByEncoded(OrderIndexActivity.this, Double.valueOf(latitude), Double.valueOf(longitude), new LocationUtils.SearchInterface() {
                        @Override
                        public void searchAddress(String location, ArrayList<LocalBean> arrayList) {
                            // The title shows at most the first 10 characters of the address plus
                            // "...", or defaultName when the address is empty. Example: a
                            // 14-character address becomes its first 10 characters and "...".
                            actionbarTitleTv.setText(location.length() > 10 ? location.substring(0, 10) + "..." : ("".equals(location) ? defaultName : location));
                            if (location.equals("")) {
                                // With no address, the title can no longer open LocateActivity.
                                actionbarTitleTv.setClickable(false);
                            }
                        }

                        @Override
                        public void searchList(ArrayList<LocalBean> arrayList) {

                        }
                    });
                }

            }

            @Override
            public void locationChange(String mLatitude, String mLongitude) {
            }
        });
    }


    @Override
    @OnClick({R.id.actionbar_back_iv, R.id.actionbar_title_tv, R.id.actionbar_right_icon_iv})
    public void onClick(View view) {
        // Both the @OnClick bindings and the filter text view's listener arrive here.
        switch (view.getId()) {
            case R.id.actionbar_back_iv:
                finish();
                break;
            case R.id.actionbar_title_tv:
                // onActivityResult checks for a result code of 1111, not this request code.
                startActivityForResult(new Intent(this, LocateActivity.class), 1111);
                break;
            case R.id.actionbar_right_icon_iv:
                startActivity(new Intent(this, OrderListActivity.class));
                break;
            case R.id.et_filter:
            case R.id.tv_filter:
                Intent intentNew = new Intent(this, SearchMerchantActivity.class);
                // The search screen gets the current coordinates as strings, which are empty if
                // none are known yet.
                intentNew.putExtra("Latitude", latitude);
                intentNew.putExtra("Longitude", longitude);
                startActivity(intentNew);
                break;
        }
    }

    @Override
    public void setShopList(List<ShopItemBean> bean) {
        LogUtils.d("setShopList" + (bean == null ? 0 : bean.size()));
        // Clears the pending flag so the next location change or denial can request again.
        isLoading = false;
        if (loadingView != null) {
            loadingView.showContent();
        }
        // For page 1, a non-empty result replaces the list and adapter data. Fewer than 10 rows
        // means no more pages, so the footer shows TheEnd; 10 or more leaves it Normal for scroll
        // loading. Example: 7 rows give TheEnd, 10 rows give Normal.
        if (!mIsLoadMore) {
            if (bean != null && bean.size() != 0) {
                if (mSwipeRefreshView != null) {
                    mSwipeRefreshView.setRefreshing(false);
                }
                mShopInfoBean.clear();
                mShopInfoBean = bean;
                mAdapter.setData(bean);
                if (mShopInfoBean.size() < 10) {
                    RecyclerViewStateUtils.setFooterViewState(this, myRecycleView, 1, LoadingFooter.State.TheEnd, null);
                } else {
                    RecyclerViewStateUtils.setFooterViewState(this, myRecycleView, 1, LoadingFooter.State.Normal, null);
                }
            } else {
                // An empty first page shows the empty message and ends paging.
                loadingView.showEmpty(getString(R.string.result_empty), 0);
                RecyclerViewStateUtils.setFooterViewState(this, myRecycleView, 1, LoadingFooter.State.TheEnd, null);
            }
        } else {
            // For a next page, any non-empty result keeps the footer Normal, so paging ends only
            // when a later page comes back empty.
            if (bean != null && bean.size() != 0) {
                if (mShopInfoBean == null) {
                    mShopInfoBean = new ArrayList<>();
                }
                mShopInfoBean.addAll(bean);
                mAdapter.addData(bean);
                RecyclerViewStateUtils.setFooterViewState(this, myRecycleView, 1, LoadingFooter.State.Normal, null);
            } else {
                RecyclerViewStateUtils.setFooterViewState(this, myRecycleView, 1, LoadingFooter.State.TheEnd, null);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEmptyView(String emptyView) {
        // Only for a first-page request is the loading view switched back to the content.
        if (loadingView != null && !mIsLoadMore)
            loadingView.showContent();
    }

    @Override
    public void setLoading() {
        if (loadingView != null)
            loadingView.showLoading(mContext);
    }

    @Override
    public void requestError(String msg) {
        // The pending flag is cleared, so a later location callback or denial can request
        // again; a failed next page puts the footer back to Normal so scrolling can retry it,
        // and the loading view shows the list again.
        isLoading = false;
        // Example: page 3 fails while the footer shows Loading, so mPage drops back to 2 and the
        // next scroll asks for page 3 again.
        if (mIsLoadMore && RecyclerViewStateUtils.getFooterViewState(myRecycleView) == LoadingFooter.State.Loading) {
            mPage--;
            RecyclerViewStateUtils.setFooterViewState(this, myRecycleView, 1, LoadingFooter.State.Normal, null);
        }
        if (loadingView != null)
            loadingView.showContent();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once. Page 1 is requested with the stored coordinates, and
        // mIsLoadMore false makes setShopList replace the list.
        mSwipeRefreshView.setRefreshing(false);
        mIsLoadMore = false;
        mPage = 1;
        if (mOrderIndexPresenter != null)
            mOrderIndexPresenter.getShopList(latitude, longitude, mPage, 10);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1111 marks a changed address; the data intent is read for its Location
        // extra.
        if (resultCode == 1111) {   //地址变更
            localBean = (LocalBean) data.getSerializableExtra("Location");
            if (actionbarTitleTv != null && localBean != null && !"".equals(localBean.getLocalName())) {
                // The chosen name is shown after a leading space, cut to 10 characters plus "..."
                // when longer.
                actionbarTitleTv.setText(" "
                        + (localBean.getLocalName().length() > 10 ? localBean.getLocalName().substring(0, 10) + "..." : localBean.getLocalName()));
            }
            // A reload from page 1 happens only when the picked coordinates differ from the stored
            // ones.
            if (!latitude.equals(localBean.getLatitude()) || !longitude.equals(localBean.getLongitude())) {
                // Set only when a request is sent, so location callbacks send no request until a
                // response or error clears it.
                isLoading = true;
                mPage = 1;
                mIsLoadMore = false;
                mOrderIndexPresenter.getShopList(localBean.getLatitude(), localBean.getLongitude(), mPage, 10);
            }

            // The stored coordinates are updated after the comparison above. Refresh, scrolling,
            // retry and search all use these values.
            latitude = localBean.getLatitude();
            longitude = localBean.getLongitude();
        }
    }

    //定位权限已授予
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
            .ACCESS_COARSE_LOCATION})
    void addLocalPer() {
        // Delegates to getPermission, which checks the location permissions again and requests
        // them if needed.
        getPermission();
    }

    //定位权限被拒绝
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
            .ACCESS_COARSE_LOCATION})
    void deniedLocalPer() {
        // Only shows a message; no list request is sent from here.
        showMsg("您取消了授权");
    }

    private void getPermission() {
        // A request is made only when both fine and coarse location are missing, so either one
        // granted goes straight to locating. Below API 23 it locates without asking.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //权限还没有授予，需要在这里写申请权限的代码
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                        .ACCESS_COARSE_LOCATION}, 200);

            } else {
                initLocation();
            }
        } else {
            initLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to doNext, which acts only on request code 200 from getPermission.
        doNext(requestCode, grantResults);
    }

    /**
     * 做下一步动作
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 200) {
            // Either location permission is enough to locate; an empty array, as from a cancelled
            // dialog, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                deniedPermissionLocation();
            }
        }
    }

    private void deniedPermissionLocation() {
        // Sends a request when no rows are shown or none is pending. With unknown coordinates, the
        // presenter gets "" for both. Example: rows present and isLoading true means nothing
        // happens. It also puts defaultName in the title and stops the title from opening
        // LocateActivity.
        if (mShopInfoBean.size() == 0 || !isLoading) {
            isLoading = true;
            mOrderIndexPresenter.getShopList(latitude, longitude, mPage, 10);
            actionbarTitleTv.setText(defaultName);
            Toast.makeText(OrderIndexActivity.this, R.string.unable_get_address, Toast.LENGTH_SHORT).show();
            actionbarTitleTv.setClickable(false);
        }
    }
}
