/*
 * Lets the user pick a location and hands it back to the calling screen as a LocalBean extra named
 * "Location" with result code 1111. onCreate binds the views and loads the user's saved history
 * from HistoryLocationDB into one list. It then checks location permission; once that is allowed,
 * getLocation takes a fix and reverse-geocodes it into the current address and a nearby list.
 * Typing a query and pressing Enter replaces the nearby list with search results and hides the
 * other sections. Every pick path saves a non-empty choice to history before finishing, keyed by
 * the user's phone or by defaultUser when no user is logged in.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.content.Context;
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

@RuntimePermissions
public class ELocateActivity extends BaseActivity {

    /**
     * History key used whenever UserManager returns no user info; initData uses the same value as
     * a literal.
     */
    private static final String defaultUser = "3333";
    /**
     * 当前所在坐标
     */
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

    /**
     * Holds whichever adapter was built last: historyLocationReady and nearLocationReady both
     * reassign it, so once the nearby list is shown it no longer refers to the history adapter.
     */
    private LocateAdapter mAdapter;

    /**
     * Created once in initData and afterwards only refilled in place, by clear then addAll, from
     * both the geocode callback and showSearchResult.
     */
    private List<LocalBean> nearLocationArr;
    private List<LocalBean> historyLocationArr;

    private HistoryLocationDB historyLocationDB;
    private DatabaseHelper databaseHelper;
    /**
     * Read once in initData; null means no logged-in user, so every history read and write uses
     * defaultUser instead of a phone.
     */
    private UserInfo userInfo;
    @BindView(R.id.loadingView)
    AloadingView aloadingView;
    /**
     * Address and coordinates of the last successful fix; they stay empty until getLocation
     * succeeds, so tapping the current location earlier returns a bean with empty fields.
     */
    private String mLocation = "";
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * Set when a search is submitted; from then on geocode results no longer overwrite
     * nearLocationArr, and the flag is passed to LocateAdapter for the nearby list.
     */
    private boolean isSearch = false;

    private LocationUtils locationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e_activity_locate);
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.address_switch)
                .setRightDrawableId(0)
                .setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        // Binding must run after setContentView and before initView, which dereferences the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
        // Called directly, so the check inside getPermission decides whether a fix starts now or
        // only after the permission dialog answers.
        addLocalPer();
    }

    private void initView() {

        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        tvCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalBean localBean = new LocalBean(mLocation, mLongitude, mLatitude);
                // Empty names are not saved, so a tap before the address arrives still returns a
                // result but leaves history unchanged.
                if (!"".equals(localBean.getLocalName())) {
                    if (userInfo != null) {

                        historyLocationDB.insertLocalBean(localBean, userInfo.phone);
                    } else {

                        historyLocationDB.insertLocalBean(localBean, defaultUser);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("Location", localBean);
                // Same result code and extra key as the list pick handlers, so the caller handles
                // every source alike.
                setResult(1111, intent);
                finish();
            }
        });
        textViewFilter.setText(R.string.address_search);

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacts only to the Enter key-down, so the matching key-up does not start a
                // second search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(ELocateActivity.this.
                                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (editText.getText() != null) {
                        // Flagged before the search starts so a geocode callback that arrives
                        // later cannot replace the results.
                        isSearch = true;
                        locationUtils = LocationUtils.getLocationUtils(getApplicationContext());
                        // Results arrive in searchList; searchAddress is left empty for this call.
                        locationUtils.searchNearAddress(ELocateActivity.this, editText.getText().toString(), new LocationUtils.SearchInterface() {
                            @Override
                            public void searchAddress(String location,ArrayList<LocalBean> beanArrayList) {

                            }

                            @Override
                            public void searchList(ArrayList<LocalBean> beanArrayList) {
                                if (aloadingView != null) {
                                    aloadingView.hideLoading();
                                }
                                showSearchResult(beanArrayList);
                            }
                        });
                        // The spinner is shown after the request is made and hidden again in
                        // searchList.
                        if(aloadingView != null){
                            aloadingView.showLoading(ELocateActivity.this);
                        }
                    }


                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the search hint label once the field gains focus; losing focus does not
                // show it again.
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    textViewFilter.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        nearLocationArr = new ArrayList<>();
        historyLocationArr = new ArrayList<>();
        // Uses the application context and a writable database, both kept for the activity's
        // lifetime and shared by every history read and write.
        databaseHelper = DatabaseHelper.getInstance(MyApplication.getInstance());
        historyLocationDB = new HistoryLocationDB(databaseHelper.getWritableDatabase());
        userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            historyLocationArr = historyLocationDB.getAllLocalBean(userInfo.phone);
        } else {
            historyLocationArr = historyLocationDB.getAllLocalBean("3333");
        }
        historyLocationReady();
    }

    private void historyLocationReady() {
        // A null or empty history hides the whole section instead of showing an empty list.
        if (historyLocationArr != null && historyLocationArr.size() != 0) {
            llHistoryLocation.setVisibility(View.VISIBLE);
            mAdapter = new LocateAdapter(historyLocationArr, false);
            historyLocation.setLayoutManager(new LinearLayoutManager(this));
            historyLocation.setHasFixedSize(true);
            historyLocation.setHasFixedSize(true);
            historyLocation.setAdapter(mAdapter);
            mAdapter.setOnTopicTypeItemClickListener(new OnLocationAdapterItemClickListener() {
                @Override
                public void onItemClick(View view, LocalBean localName, int position) {

                }

                // Choosing a history entry saves it again, then returns it the same way as the
                // other pick paths.
                @Override
                public void onTopicTypeItemClick(LocalBean localName) {

                    if (!"".equals(localName.getLocalName())) {
                        if (userInfo != null) {
                            historyLocationDB.insertLocalBean(localName, userInfo.phone);
                        } else {
                            historyLocationDB.insertLocalBean(localName, defaultUser);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("Location", localName);
                    setResult(1111, intent);
                    finish();
                }
            });
            tvClearData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls deleteAll, which takes no user key, then hides the section; the list
                    // already loaded in memory is not rebuilt.
                    historyLocationDB.deleteAll();
                    llHistoryLocation.setVisibility(View.GONE);
                }
            });
        } else {
            llHistoryLocation.setVisibility(View.GONE);
        }
    }

    private void nearLocationReady() {

        // nearLocationArr is created in initData and only refilled afterwards, so the shown calls
        // always take this branch; an empty list still gets an adapter and simply shows no rows.
        if (nearLocationArr != null) {
            // isSearch is handed to LocateAdapter here, while the history list always passes
            // false.
            mAdapter = new LocateAdapter(nearLocationArr, isSearch);
            recommendLocation.setLayoutManager(new LinearLayoutManager(this));
            recommendLocation.setHasFixedSize(true);
            recommendLocation.setHasFixedSize(true);
            recommendLocation.setAdapter(mAdapter);
            mAdapter.setOnTopicTypeItemClickListener(new OnLocationAdapterItemClickListener() {
                @Override
                public void onItemClick(View view, LocalBean localName, int position) {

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
        }else{
            recommendLocation.setVisibility(View.GONE);
        }
    }

    private void getLocation() {

        if (aloadingView != null) {
            // Shown for the fix and hidden when the fix callback runs; the geocode step that
            // follows does not show it again.
            aloadingView.showLoading(this);
        }
        locationUtils = LocationUtils.getLocationUtils(getApplicationContext());
        locationUtils.startLocation(new LocationUtils.MLocateListener() {
            @Override
            public void getLocation(String locationName, String latitude, String longitude,
                                    String city) {
                if (aloadingView != null) {
                    aloadingView.hideLoading();
                }
                // A failed fix comes with empty coordinates and is not geocoded.
                if ("".equals(latitude) || "".equals(longitude)) {
                    return;
                }
                mLatitude = latitude;
                mLongitude = longitude;
                // Reverse-geocodes the fix: the address fills the current-location row, and the
                // list returned with it becomes the nearby list.
                locationUtils.getLoacationByEncoded(ELocateActivity.this, Double.valueOf(latitude), Double.valueOf(longitude), new LocationUtils.SearchInterface() {
                            @Override
                            public void searchAddress(String location,ArrayList<LocalBean> beanArrayList) {
                                if (aloadingView != null) {
                                    aloadingView.hideLoading();
                                }
                                mLocation = location;
                                tvCurrentLocation.setText(location);
                                // Skipped once a search has run, so nearby places do not replace
                                // the search results.
                                if (!isSearch) {
                                    nearLocationArr.clear();
                                    nearLocationArr.addAll(beanArrayList);
                                    nearLocationReady();
                                }

                            }

                            @Override
                            public void searchList(ArrayList<LocalBean> nearLocationArr) {

                            }


                        }

                );

            }

            // Later location updates are ignored; only the first callback above drives the screen.
            @Override
            public void locationChange(String latitude, String longitude) {

            }
        });
    }


    /**
     * 定位的权限
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void addLocalPer() {
        // Delegates to getPermission, which checks the permissions itself and starts a fix when
        // allowed.
        getPermission();
    }

    /**
     * Runs when the dispatcher reports a denial; it only shows a message, and no fix is attempted.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void deniedLocalPer() {
        showMsg(getString(R.string.cancel_authorization));
    }

    /**
     * Search results take over the screen: history, both titles and the current-location row are
     * hidden, and nothing in this activity makes them visible again.
     */
    public void showSearchResult(ArrayList<LocalBean> beanArrayList) {
        llHistoryLocation.setVisibility(View.GONE);
        tvCurrentTitle.setVisibility(View.GONE);
        tvRecommendTitle.setVisibility(View.GONE);
        llCurrentLocate.setVisibility(View.GONE);
        nearLocationArr.clear();
        nearLocationArr.addAll(beanArrayList);
        nearLocationReady();
    }


    private void getPermission() {
        // Asks only when neither permission is held; holding either one goes straight to
        // getLocation.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Runtime requests exist only from API 23; on older versions the flow goes straight to
            // getLocation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 200 is the only code doNext acts on.
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
            } else {
                getLocation();
            }
        } else {
            getLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The answer goes to doNext, not to the dispatcher class.
        doNext(requestCode, grantResults);
    }

    /**
     * Either location permission is enough to locate.
     */
    private void doNext(int requestCode, int[] grantResults) {
        // Example: results {DENIED, GRANTED} for fine and coarse start exactly one fix, while all
        // DENIED starts none and shows no message.
        if (requestCode == 200) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                    break;
                }
            }
        }
    }
}
