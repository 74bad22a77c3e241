/*
 * Lets the user pick an address location from three sources: the device's current position turned
 * into an address, a per-user history kept in a local database, and a nearby or keyword-searched
 * list. onCreate binds the views and loads history keyed by the logged-in user's phone, or by a
 * fixed fallback key when no user is logged in. It then checks location permission and starts
 * locating. Location and search results arrive through LocationUtils callbacks and refill
 * nearLocationArr, which the recommend list shows. Every pick takes the same path: a named
 * location is saved to history, then returned to the caller under extra "Location" with result
 * code 1111, and the screen finishes.
 */
package com.zalnemex.stu.module.e_mall.address;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.LocalBean;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.dao.DatabaseHelper;
import com.zalnemex.stu.dao.HistoryLocationDB;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.adapter.LocateAdapter;
import com.zalnemex.stu.ui.interfaces.OnLocationAdapterItemClickListener;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation makes PermissionsDispatcher drive addLocalPer and deniedLocalPer, which are
 * package-private so the dispatcher class in this package can call them.
 */
@RuntimePermissions
public class MallLocateActivity extends BaseActivity {
    @BindView(R.id.tv_current_local)
    TextView tvCurrentLocation;
    @BindView(R.id.rv_history_location)
    RecyclerView historyLocation;
    @BindView(R.id.rv_recommend_location)
    RecyclerView recommendLocation;
    @BindView(R.id.et_filter)
    EditText editText;
    @BindView(R.id.tv_filter)
    TextView textViewFilter;
    @BindView(R.id.ll_history_holder)
    LinearLayout llHistoryLocation;
    @BindView(R.id.tv_history_clear)
    TextView tvClearData;
    @BindView(R.id.tv_current_local_title)
    TextView tvCurrentTitle;
    @BindView(R.id.tv_recommend_local_title)
    TextView tvRecommendTitle;
    @BindView(R.id.ll_current_local)
    LinearLayout llCurrentLocate;
    @BindView(R.id.loadingView)
    AloadingView aloadingView;

    //获取地理位置
    private String mLocation = "";
    //经纬度
    private String mLatitude = "";
    /**
     * Both coordinates stay empty strings until a fix with both values arrives, so tapping the
     * current location before then returns a LocalBean with empty coordinates.
     */
    private String mLongitude = "";

    /**
     * Both lists share this field: historyLocationReady assigns the history adapter, and each
     * nearLocationReady call overwrites it, so afterwards it refers only to the nearby list.
     */
    private LocateAdapter mAdapter;
    /**
     * The same list instance is kept after initData; geocoding and search refill it with clear and
     * addAll rather than replacing it.
     */
    private List<LocalBean> nearLocationArr; //附近位置
    private List<LocalBean> historyLocationArr;//历史位置

    private DatabaseHelper databaseHelper;
    /**
     * Opened on the writable database because picks insert rows and the clear button deletes them.
     */
    private HistoryLocationDB historyLocationDB;

    private UserInfo userInfo;
    /**
     * Owner key for history rows when UserManager has no user, so all picks made while logged out
     * share one history.
     */
    private static final String defaultUser = "3333";

    /**
     * Set true by the first keyword search and never reset; once true, geocode results no longer
     * replace the list, and adapters are built in search mode.
     */
    private boolean isSearch = false;
    private LocationUtils locationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_locate);
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.address_switch)
                .setRightDrawableId(0).setActionBarBackground(R.color.yellow_f3961a)
                .build();
        applyKitKatTranslucency(R.color.yellow_f3961a);
        ButterKnife.bind(this);
        initView();
        initData();
        addLocalPer();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        tvCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built from whatever the last fix and geocode stored. Before geocoding finishes,
                // mLocation is "", so nothing is saved to history, but the empty bean is still
                // returned.
                LocalBean localBean = new LocalBean(mLocation, mLongitude, mLatitude);
                if (!"".equals(localBean.getLocalName())) {
                    if (userInfo != null) {
                        historyLocationDB.insertLocalBean(localBean, userInfo.phone);
                    } else {
                        historyLocationDB.insertLocalBean(localBean, defaultUser);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("Location", localBean);
                // The caller must check for result code 1111 and read the "Location" extra to get
                // the picked bean.
                setResult(1111, intent);
                finish();
            }
        });

        this.textViewFilter.setText(R.string.address_search);

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down half of ENTER starts a search, so the matching key-up does not
                // fire a second one.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (editText.getText() != null) {
                        // Set before the search starts so that a geocode result arriving later
                        // cannot overwrite the search list.
                        isSearch = true;
                        locationUtils = LocationUtils.getLocationUtils(getApplicationContext());
                        locationUtils.searchNearAddress(MallLocateActivity.this, editText.getText().toString(),
                                new LocationUtils.SearchInterface() {
                                    @Override
                                    public void searchAddress(String myAddress, ArrayList<LocalBean> localBeen) {

                                    }

                                    @Override
                                    public void searchList(ArrayList<LocalBean> localBeen) {
                                        if (aloadingView != null) {
                                            aloadingView.hideLoading();
                                        }
                                        showSearchResult(localBeen);
                                    }
                                });

                        // The loading view is shown after the request is sent; searchList hides it
                        // when results come back.
                        if (aloadingView != null) {
                            aloadingView.showLoading(MallLocateActivity.this);
                        }
                    }
                }
                // Returning false lets the EditText still handle the key in its normal way.
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The hint label is hidden when focus is gained and is not shown again when focus
                // is lost.
                if (b) {
                    textViewFilter.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 初始化历史数据
     */
    private void initData() {
        nearLocationArr = new ArrayList<>();
        historyLocationArr = new ArrayList<>();
        databaseHelper = DatabaseHelper.getInstance(MyApplication.getInstance());
        historyLocationDB = new HistoryLocationDB(databaseHelper.getWritableDatabase());
        userInfo = UserManager.getInstance().getUserInfo();

        // The key chosen here must match the one used for inserts, or saved picks will not show up
        // in this list.
        if (userInfo != null) {
            historyLocationArr = historyLocationDB.getAllLocalBean(userInfo.phone);
        } else {
            historyLocationArr = historyLocationDB.getAllLocalBean(defaultUser);
        }

        historyLocationReady();
    }

    /**
     * With null or empty history the section is hidden and no adapter or clear-button listener is
     * set; the clear button only works when there was history at start.
     */
    private void historyLocationReady() {
        if (historyLocationArr == null || historyLocationArr.size() == 0) {
            llHistoryLocation.setVisibility(View.GONE);
        } else {
            llHistoryLocation.setVisibility(View.VISIBLE);
            mAdapter = new LocateAdapter(historyLocationArr, false);
            historyLocation.setLayoutManager(new LinearLayoutManager(this));
            historyLocation.setHasFixedSize(true);
            historyLocation.setHasFixedSize(true);
            historyLocation.setAdapter(mAdapter);
            mAdapter.setOnTopicTypeItemClickListener(new OnLocationAdapterItemClickListener() {
                @Override
                public void onItemClick(View view, LocalBean localBean, int position) {
                }

                @Override
                public void onTopicTypeItemClick(LocalBean localBean) {
                    // Same pick path as tapping the current location: save if named, return with
                    // 1111, finish.
                    if (!"".equals(localBean.getLocalName())) {
                        if (userInfo != null) {
                            historyLocationDB.insertLocalBean(localBean, userInfo.phone);
                        } else {
                            historyLocationDB.insertLocalBean(localBean, defaultUser);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("Location", localBean);
                    setResult(1111, intent);
                    finish();
                }
            });

            tvClearData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // deleteAll takes no user key. Afterwards the section is hidden, but
                    // historyLocationArr and its adapter keep the old rows.
                    historyLocationDB.deleteAll();
                    llHistoryLocation.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * 填充附近位置数据
     */
    private void nearLocationReady() {
        // Builds a new adapter on each call and passes the current isSearch, so the same list
        // renders differently after a search.
        if (nearLocationArr == null) {
            recommendLocation.setVisibility(View.GONE);
        } else {
            mAdapter = new LocateAdapter(nearLocationArr, isSearch);
            recommendLocation.setLayoutManager(new LinearLayoutManager(this));
            recommendLocation.setHasFixedSize(true);
            recommendLocation.setHasFixedSize(true);
            recommendLocation.setAdapter(mAdapter);
            mAdapter.setOnTopicTypeItemClickListener(new OnLocationAdapterItemClickListener() {
                @Override
                public void onItemClick(View view, LocalBean localBean, int position) {
                }

                @Override
                public void onTopicTypeItemClick(LocalBean localBean) {
                    if (!"".equals(localBean.getLocalName())) {
                        if (userInfo != null) {
                            historyLocationDB.insertLocalBean(localBean, userInfo.phone);
                        } else {
                            historyLocationDB.insertLocalBean(localBean, defaultUser);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("Location", localBean);
                    setResult(1111, intent);
                    finish();
                }
            });
        }
    }

    /**
     * 获取当前位置
     */
    private void getLocation() {
        // The loading view covers both steps: it is hidden when the fix arrives and again when
        // geocoding returns.
        if (aloadingView != null) {
            aloadingView.showLoading(MallLocateActivity.this);
        }
        locationUtils = LocationUtils.getLocationUtils(getApplicationContext());
        locationUtils.startLocation(new LocationUtils.MLocateListener() {
            @Override
            public void getLocation(String locationName, String latitude, String longitude, String city) {
                if (aloadingView != null) {
                    aloadingView.hideLoading();
                }
                // A failed fix comes with empty coordinates and is not geocoded.
                if ("".equals(latitude) || "".equals(longitude)) {
                    return;
                }
                MallLocateActivity.this.mLatitude = latitude;
                MallLocateActivity.this.mLongitude = longitude;
                // The coordinate strings are parsed as doubles for reverse geocoding; the address
                // and nearby places come back through searchAddress, while searchList is left
                // empty here.
                locationUtils.getLoacationByEncoded(MallLocateActivity.this, Double.valueOf(latitude), Double.valueOf(longitude), new LocationUtils.SearchInterface() {

                    @Override
                    public void searchAddress(String myAddress, ArrayList<LocalBean> localBeen) {
                        if (aloadingView != null) {
                            aloadingView.hideLoading();
                        }
                        mLocation = myAddress;
                        tvCurrentLocation.setText(mLocation);
                        // If the user searched, say for "park", before geocoding finished,
                        // isSearch is true, so only the current-address text updates and the
                        // search results stay.
                        if (!isSearch) {
                            nearLocationArr.clear();
                            nearLocationArr.addAll(localBeen);
                            nearLocationReady();
                        }
                    }

                    @Override
                    public void searchList(ArrayList<LocalBean> localBeen) {
                    }
                });

            }

            @Override
            public void locationChange(String latitude, String longitude) {
            }

        });
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void addLocalPer() {
        getPermission();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void deniedLocalPer() {
        showMsg(getString(R.string.cancel_authorization));
    }

    // 加载出搜索结果
    public void showSearchResult(ArrayList<LocalBean> localBeen) {
        llHistoryLocation.setVisibility(View.GONE);
        tvCurrentTitle.setVisibility(View.GONE);
        tvRecommendTitle.setVisibility(View.GONE);
        llCurrentLocate.setVisibility(View.GONE);
        nearLocationArr.clear();
        nearLocationArr.addAll(localBeen);
        nearLocationReady();
    }

    private void getPermission() {
        // A request is made only when neither permission is granted; holding either one locates at
        // once. Below API 23 permissions are granted at install time, so the code locates
        // directly.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }, 200);
            } else {
                getLocation();
            }
        } else {
            getLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // Handles only request code 200 from getPermission; results for other codes are ignored.
        // For grantResults of [DENIED, GRANTED], the second entry triggers getLocation, and break
        // prevents a second call.
        if (requestCode == 200) {
            // Either location permission is enough to locate. A denial does nothing here.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                    break;
                }
            }
        }
    }

}
