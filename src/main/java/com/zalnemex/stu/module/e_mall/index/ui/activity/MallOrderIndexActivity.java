/*
 * Shows a paged list of shops near the user's location, ten per page, and opens a shop's dishes,
 * the shop search, the order list or a location picker from it. onCreate builds the views and the
 * presenter, then addLocalPer leads to getPermission, which either asks for location permission
 * (request code 200, answered in doNext) or calls initLocation. A location fix, a LocateActivity
 * result, a pull-to-refresh, a scroll to the end or the location fallback each call getShopList,
 * and the presenter answers through setShopList, requestError, setLoading or setEmptyView. All of
 * these share mPage, mIsLoadMore, isLoading and the coordinate strings.
 */
package com.zalnemex.stu.module.e_mall.index.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;
import com.zalnemex.stu.module.e_mall.index.presenter.MallOrderIndexPersenterImpl;
import com.zalnemex.stu.module.e_mall.index.ui.adapter.MallShopListAdapter;
import com.zalnemex.stu.module.e_mall.index.ui.inter.RecyclerViewItemListener;
import com.zalnemex.stu.module.e_mall.index.ui.view.MallOrderIndexView;
import com.zalnemex.stu.module.e_mall.orderlist.main.view.MallOrderListActivity;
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
public class MallOrderIndexActivity extends BaseActivity implements View.OnClickListener, MallOrderIndexView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.actionbar_back_iv)
    ImageView actionbarBackIv;
    @BindView(R.id.actionbar_right_icon_iv)
    TextView actionbarRightIconIv;
    @BindView(R.id.actionbar_title_tv)
    TextView actionbarTitleTv;
    private View view;
    private EditText etFilter;
    private TextView tvFilter;
    private RecyclerView myRecycleView;
    private MallShopListAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshView;
    private AloadingView loadingView;
    /**
     * One-based page number sent with every getShopList call.
     */
    private int mPage = 1;
    /**
     * Chooses in setShopList between replacing and appending, and in requestError whether mPage is
     * rolled back.
     */
    private boolean mIsLoadMore = false;
    private List<ShopItemBean> mShopInfoBean = new ArrayList<>();
    private MallOrderIndexPersenterImpl mOrderIndexPresenter;
    /**
     * Empty until a location is known, so the first fix always counts as a change; coordinates are
     * compared as strings.
     */
    private String longitude = "";
    private String latitude = "";
    private LocationUtils locationUtils;
    private String defaultName;
    private LocalBean localBean;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    /**
     * Set when a location-driven first-page request goes out and cleared by setShopList or
     * requestError, so repeated location callbacks don't send duplicate requests.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_index);
        ActivityManager.getScreenManager().pushActivity(this);
        view = new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.item_title_a).build();
        ButterKnife.bind(this, view);

        // Elevation can only be set from API 21 on; removing it lets the custom bar meet the
        // content without a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(0);
        }
        initView();
        initData();
        tvFilter.setText(getString(R.string.please_input_merchant));
        tvFilter.setOnClickListener(this);
        // The EditText is made inert and gets no listener here, so the search screen is reached
        // only through tvFilter.
        etFilter.setClickable(false);
        etFilter.setFocusable(false);
        initRecycleView();
        // The presenter must exist before addLocalPer, because the location callback and
        // deniedPermissionLocation call getShopList without a null check.
        mOrderIndexPresenter = new MallOrderIndexPersenterImpl(mContext);
        mOrderIndexPresenter.attachView(this);
        addLocalPer();
    }

    private void initView() {
        etFilter = (EditText) findViewById(R.id.et_filter);
        tvFilter = (TextView) findViewById(R.id.tv_filter);
        myRecycleView = (RecyclerView) findViewById(R.id.my_recycleView);
        mSwipeRefreshView = (SwipeRefreshLayout) findViewById(R.id.swipe_item);
        mSwipeRefreshView.setColorSchemeResources(R.color.blue_0f9cfe);
        loadingView = (AloadingView) findViewById(R.id.loadingView);
    }

    private void initData() {
        // Campus name kept in the "Passport" preferences, shown as the title whenever no address
        // can be resolved.
        defaultName = SP.getString(this, "Passport", SP.UserXml.KEY_LAST_CAMPUS_NAME.key, SP.UserXml.KEY_LAST_CAMPUS_NAME.defaultValue);
    }

    private void initRecycleView() {
        myRecycleView.setLayoutManager(new LinearLayoutManager(this));
        myRecycleView.setHasFixedSize(true);
        mAdapter = new MallShopListAdapter(mContext, mShopInfoBean);
        // The wrapper is what lets RecyclerViewStateUtils attach and switch the LoadingFooter
        // under the list.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        myRecycleView.setAdapter(adapter);
        mSwipeRefreshView.setOnRefreshListener(this);
        myRecycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // The page is advanced only when a request for it is sent.
                mIsLoadMore = true;
                // Stops the swipe spinner so it doesn't show next to the footer.
                if (mSwipeRefreshView != null)
                    mSwipeRefreshView.setRefreshing(false);
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(myRecycleView);
                // Normal means no request is pending and more pages may exist; for example, mPage
                // 2 becomes 3 and page 3 is requested. Loading only re-shows the footer, and
                // TheEnd sends nothing.
                if (state == LoadingFooter.State.Normal) {
                    mPage++;
                    RecyclerViewStateUtils.setFooterViewState(MallOrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.Loading, null);
                    if (mOrderIndexPresenter != null)
                        mOrderIndexPresenter.getShopList(latitude, longitude, mPage, 10);

                }
                if (state == LoadingFooter.State.Loading) {
                    RecyclerViewStateUtils.setFooterViewState(MallOrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.Loading, null);
                }
            }
        });
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the current page with the current coordinates.
                if (mOrderIndexPresenter != null)
                    mOrderIndexPresenter.getShopList(latitude, longitude, mPage, 10);
            }
        });
        mAdapter.setItemClickListener(new RecyclerViewItemListener() {
            @Override
            public void onTopicTypeItemClick(View view, int position, Object tag, boolean canJump) {
                // The item tag is cast to ShopItemBean and passed whole, with canJump as
                // seller_status.
                Intent intent = new Intent(MallOrderIndexActivity.this, MallDishesListActivity.class);
                intent.putExtra("seller_info", (ShopItemBean) tag);
                intent.putExtra("seller_status", canJump);
                startActivity(intent);
            }
        });
    }

    private void initLocation() {
        // Stays up until setShopList or requestError shows content.
        if (loadingView != null)
            loadingView.showLoading(this);
        locationUtils = LocationUtils.getLocationUtils(MyApplication.getInstance());
        locationUtils.startLocation(new LocationUtils.MLocateListener() {
            @Override
            public void getLocation(String locationName, String mLatitude, String mLongitude, String city) {
                // An empty location name counts as a failed fix and falls back to loading with the
                // stored coordinates.
                if (!"".equals(locationName)) {
                    if (!isLoading) {
                        // Only a real change resets to page 1; a repeated fix with the same
                        // coordinates sends nothing.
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

                // 没有坐标时无法解析地址
                if ("".equals(latitude) || "".equals(longitude))
                    return;

                // Reverse-geocodes the stored coordinates to set the title; Double.valueOf needs
                // them to be numeric strings.
                locationUtils.getLoacationByEncoded(MallOrderIndexActivity.this, Double.valueOf(latitude), Double.valueOf(longitude), new LocationUtils.SearchInterface() {
                    @Override
                    public void searchAddress(String location, ArrayList<LocalBean> list) {
                        // A 14-character address shows as its first 10 characters plus "..."; an
                        // empty one shows defaultName and makes the title unclickable, so
                        // LocateActivity can't be opened.
                        actionbarTitleTv.setText(location.length() > 10 ? location.substring(0, 10) + "..." : ("".equals(location) ? defaultName : location));
                        if (location.equals(""))
                            actionbarTitleTv.setClickable(false);
                    }

                    @Override
                    public void searchList(ArrayList<LocalBean> list) {

                    }
                });
            }

            @Override
            public void locationChange(String mLatitude, String mLongitude) {

            }
        });
    }

    /**
     * ButterKnife routes the three action bar views here; tvFilter reaches this method through
     * setOnClickListener(this).
     */
    @OnClick({R.id.actionbar_back_iv, R.id.actionbar_title_tv, R.id.actionbar_right_icon_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionbar_back_iv:
                finish();
                break;
            case R.id.actionbar_title_tv:
                // onActivityResult tests the result code, not the request code, so LocateActivity
                // has to return 1111 as its result code.
                startActivityForResult(new Intent(this, LocateActivity.class), 1111);
                break;
            case R.id.actionbar_right_icon_iv:
                startActivity(new Intent(this, MallOrderListActivity.class));
                break;
            // With no break, et_filter falls through to the same search screen as tv_filter.
            case R.id.et_filter:


            case R.id.tv_filter:
                Intent intentNew = new Intent(MallOrderIndexActivity.this, MallSearchMerchantActivity.class);
                // Coordinates are passed as strings and may still be empty.
                intentNew.putExtra("Latitude", latitude);
                intentNew.putExtra("Longitude", longitude);
                startActivity(intentNew);
                break;
        }
    }

    @Override
    public void setShopList(List<ShopItemBean> bean) {
        LogUtils.d("setShopList" + (bean == null ? 0 : bean.size()));
        isLoading = false;
        if (loadingView != null)
            loadingView.showContent();
        // For a first page, an empty result shows the empty view and leaves the old list alone.
        // Otherwise the list is replaced, and a page of fewer than 10 marks the end: 7 items give
        // TheEnd, 10 give Normal.
        if (!mIsLoadMore) {
            if ((bean == null || bean.size() == 0)) {
                loadingView.showEmpty(getString(R.string.result_empty), 0);
                RecyclerViewStateUtils.setFooterViewState(MallOrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.TheEnd, null);
            } else {
                if (mSwipeRefreshView != null) {
                    mSwipeRefreshView.setRefreshing(false);
                }
                mShopInfoBean.clear();
                mShopInfoBean = bean;
                mAdapter.setData(bean);
                if (mShopInfoBean.size() < 10)
                    RecyclerViewStateUtils.setFooterViewState(MallOrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.TheEnd, null);
                else
                    RecyclerViewStateUtils.setFooterViewState(MallOrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.Normal, null);
            }
        } else {//加载更多
            // An empty extra page marks the end; mPage keeps its advanced value.
            if ((bean == null || bean.size() == 0)) {
                RecyclerViewStateUtils.setFooterViewState(MallOrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.TheEnd, null);
            } else {
                if (mShopInfoBean == null)
                    mShopInfoBean = new ArrayList<>();
                mShopInfoBean.addAll(bean);
                mAdapter.addData(bean);
                // Footer goes back to Normal even for a short page, so the next scroll asks once
                // more and the empty answer then sets TheEnd.
                RecyclerViewStateUtils.setFooterViewState(MallOrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.Normal, null);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEmptyView(String emptyView) {
        // Only leaves the loading state on a first-page load; the message itself is not displayed.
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
        isLoading = false;
        // Undoing the increment from onLoadNextPage makes the next scroll ask for the same page
        // again: failing page 3 sets mPage to 2, and the next scroll raises it back to 3.
        if (mIsLoadMore) {
            mPage--;
            RecyclerViewStateUtils.setFooterViewState(MallOrderIndexActivity.this, myRecycleView, 1, LoadingFooter.State.Normal, null);
        }
        if (loadingView != null)
            loadingView.showContent();
    }


    @Override
    public void onRefresh() {
        // The spinner is hidden at once; page 1 is reloaded with whatever coordinates are stored,
        // and isLoading is left unchanged.
        mSwipeRefreshView.setRefreshing(false);
        mIsLoadMore = false;
        mPage = 1;
        if (mOrderIndexPresenter != null)
            mOrderIndexPresenter.getShopList(latitude, longitude, mPage, 10);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1111) {
            // Assumes data is non-null whenever the result code is 1111.
            localBean = (LocalBean) data.getSerializableExtra("Location");
            if (actionbarTitleTv != null && localBean != null && !"".equals(localBean.getLocalName()))
                actionbarTitleTv.setText(" " + (localBean.getLocalName().length() > 10 ? localBean.getLocalName().substring(0, 10) + "..." : localBean.getLocalName()));
            // Reloads page 1 only when the picked coordinates differ, but stores the new ones
            // either way, so later pages and refreshes use them.
            if (!latitude.equals(localBean.getLatitude()) || !longitude.equals(localBean.getLongitude())) {
                isLoading = true;
                mPage = 1;
                mIsLoadMore = false;
                mOrderIndexPresenter.getShopList(localBean.getLatitude(), localBean.getLongitude(), mPage, 10);
            }
            latitude = localBean.getLatitude();
            longitude = localBean.getLongitude();

        }
    }

    /**
     * Called straight from onCreate; it only starts the manual check in getPermission.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void addLocalPer() {
        getPermission();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void deniedLocalPer() {
        showMsg("您取消了授权");
    }

    private void getPermission() {
        // A request is made only when both permissions are missing, so either one being granted
        // goes straight to locating. Below API 23 there is no runtime request, so locating is
        // tried at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 200 is the one doNext handles.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
            } else {
                initLocation();
            }
        } else
            initLocation();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to doNext, not to the dispatcher class.
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // Other request codes are ignored.
        if (requestCode == 200) {
            // Either location permission is enough to locate.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                deniedPermissionLocation();
            }
        }
    }

    private void deniedPermissionLocation(){
        // Loads when nothing is shown yet or no request is in flight, using the stored coordinates
        // (possibly empty) and current page. It then shows defaultName as a title that can't be
        // tapped.
        if (mShopInfoBean.size() == 0||!isLoading) {
            isLoading=true;
            mOrderIndexPresenter.getShopList(latitude, longitude, mPage, 10);
            actionbarTitleTv.setText(defaultName);
            Toast.makeText(MallOrderIndexActivity.this, R.string.unable_get_address, Toast.LENGTH_SHORT).show();
            actionbarTitleTv.setClickable(false);
        }
    }
}
